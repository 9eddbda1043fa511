/*
 * Text watcher that adds emoji spans to an EditText as its text changes. Once EmojiCompat has
 * loaded, it processes each changed range. While EmojiCompat is still loading, it registers a
 * callback that processes the whole text on load. After a failed load, or while the watcher is
 * disabled, it does nothing.
 */
package emoji;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public EmojiCompat.InitCallback initCallback;

    public EmojiTextWatcher(EditText editText, boolean expectInitializedEmojiCompat) {
        this.editText = editText;
        enabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!enabled || !EmojiCompat.isConfigured()) {
            return;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        int loadState = emojiCompat.getLoadState();
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Only the new text is processed: inserting 3 chars at start 4 processes 4 to 7.
            emojiCompat.process(text, start, start + count);
        } else if (loadState != EmojiCompat.LOAD_STATE_FAILED) {
            // One callback per watcher, so registering it again on every change adds nothing.
            if (initCallback == null) {
                initCallback = new EmojiCompat.InitCallback() {
                    @Override
                    public void onInitialized() {
                        // Changes made before loading were skipped, so the whole editable is
                        // processed here.
                        processText(editText, EmojiCompat.LOAD_STATE_SUCCEEDED);
                    }
                };
            }
            emojiCompat.registerInitCallback(initCallback);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }

    /**
     * Does nothing unless the state passed in is LOAD_STATE_SUCCEEDED.
     */
    public static void processText(EditText editText, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(editText.getEditableText());
        }
    }
}
