/*
 * Input filter that replaces typed or pasted text with EmojiCompat's processed copy, and holds
 * back until EmojiCompat has loaded.
 */
package emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputFilter implements InputFilter {

    public EmojiInputFilter(TextView textView) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // null keeps the source as it is until EmojiCompat has loaded.
        if (!EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return null;
        }
        // Only the inserted range from start to end is processed, and the returned sequence
        // replaces dest from dstart to dend.
        return EmojiCompat.get().process(source.subSequence(start, end));
    }
}
