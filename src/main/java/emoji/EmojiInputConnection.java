/*
 * Wraps an editor's input connection so that deletions from the keyboard go through EmojiCompat
 * first. When EmojiCompat is configured, it also updates the EditorInfo.
 */
package emoji;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection,
                                EditorInfo outAttrs) {
        // false makes the wrapper not mutable, so the wrapped connection cannot be swapped later.
        super(inputConnection, false);
        this.editText = editText;
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // EmojiCompat handles a deletion that touches an emoji span and returns true; otherwise
        // the wrapped connection deletes the lengths counted in chars.
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(),
                beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Takes the same path, with the last argument true so that the lengths are counted in code
        // points.
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(),
                beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
