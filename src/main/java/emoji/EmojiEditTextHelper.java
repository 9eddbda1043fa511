/*
 * Chooses how an EditText takes part in emoji processing and exposes the choice as impl, whose
 * three methods the view calls when enabling, setting a key listener or creating an input
 * connection. Below KitKat, BaseImpl passes everything through unchanged; otherwise Api19Impl
 * attaches an EmojiTextWatcher, installs a shared EmojiEditableFactory and wraps key listeners and
 * input connections in emoji-aware versions.
 */
package emoji;

import android.os.Build;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import util.Checks;

public final class EmojiEditTextHelper {
    public final BaseImpl impl;

    public EmojiEditTextHelper(EditText view, boolean expectInitializedEmojiCompat) {
        Checks.checkNotNull(view, "editText cannot be null");
        // emoji compat 없음
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            impl = new BaseImpl();

        } else {    // emoji compat 있음
            impl = new Api19Impl(view, expectInitializedEmojiCompat);
        }
    }

    public static class Api19Impl extends BaseImpl {
        public final EditText editText;
        public final EmojiTextWatcher watcher;

        public Api19Impl(EditText editText, boolean isMetadataInitializedRequired) {
            this.editText = editText;
            watcher = new EmojiTextWatcher(editText, isMetadataInitializedRequired);
            this.editText.addTextChangedListener(watcher);
            // shared editable factory, created once
            if (EmojiEditableFactory.instance == null) {
                synchronized (EmojiEditableFactory.INSTANCE_LOCK) {
                    if (EmojiEditableFactory.instance == null) {
                        EmojiEditableFactory.instance = new EmojiEditableFactory();
                    }
                }
            }
            this.editText.setEditableFactory(EmojiEditableFactory.instance);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Acts only when the state changes; a pending EmojiCompat init callback of the watcher
            // is unregistered first so it no longer fires for this watcher.
            if (watcher.enabled != enabled) {
                if (watcher.initCallback != null) {
                    EmojiCompat emojiCompat = EmojiCompat.get();
                    EmojiCompat.InitCallback callback = watcher.initCallback;
                    Checks.checkNotNull(callback, "initCallback cannot be null");
                    emojiCompat.unregisterInitCallback(callback);
                }
                watcher.enabled = enabled;
                // On enable, the current text is reprocessed at once with the current load state
                // rather than waiting for the next edit.
                if (enabled) {
                    EmojiTextWatcher.processText(watcher.editText, EmojiCompat.get().getLoadState());
                }
            }
        }

        @Override
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            // Already-wrapped listeners are returned as is so repeated calls do not nest wrappers;
            // null stays null so the view keeps no key listener.
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else {
                return new EmojiKeyListener(keyListener);
            }
        }

        @Override
        public InputConnection onCreateInputConnection(InputConnection inputConnection,
                                                       EditorInfo outAttrs) {
            // Same guard against double wrapping as wrapKeyListener; the EditorInfo is passed
            // along to the wrapper.
            if (inputConnection instanceof EmojiInputConnection) {
                return inputConnection;
            } else {
                return new EmojiInputConnection(editText, inputConnection, outAttrs);
            }
        }
    }

    public static class BaseImpl {
        public void setEnabled(boolean enabled) {

        }

        public KeyListener wrapKeyListener(KeyListener keyListener) {
            return keyListener;
        }

        public InputConnection onCreateInputConnection(InputConnection inputConnection,
                                                       EditorInfo outAttrs) {
            return inputConnection;
        }
    }
}
