/*
 * Chooses how a TextView takes part in emoji processing and exposes the choice as impl, which
 * handles attach, input filter and enable calls. Below KitKat, BaseImpl leaves everything
 * unchanged. Otherwise HelperImpl adds or removes an EmojiInputFilter and wraps or unwraps the
 * transformation method according to its enabled flag; when addDefaultEmojiEditorInfo is false, a
 * DelegatingImpl wraps a HelperImpl and passes calls on only once EmojiCompat is configured.
 */
package emoji;

import android.os.Build;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import util.Checks;

public final class EmojiTextViewHelper {

    public final BaseImpl impl;

    public EmojiTextViewHelper(TextView textView, boolean addDefaultEmojiEditorInfo) {
        Checks.checkNotNull(textView, "textView cannot be null");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            impl = new BaseImpl();
        } else {
            impl = addDefaultEmojiEditorInfo ? new HelperImpl(textView) : new DelegatingImpl(textView);
        }
    }

    public static class BaseImpl {
        public void setAttached(boolean attached) {
        }

        public InputFilter[] wrapFilters(InputFilter[] filters) {
            return filters;
        }

        public void setEnabled(boolean enabled) {
        }
    }


    // EmojiCompat が設定されていない間は HelperImpl に処理を渡さない
    public static class DelegatingImpl extends BaseImpl {
        public final HelperImpl helper;

        public DelegatingImpl(TextView textView) {
            helper = new HelperImpl(textView);
        }

        @Override
        public void setAttached(boolean attached) {
            if (skipEmojiInit()) {
                return;
            } else {
                helper.setAttached(attached);
            }
        }

        @Override
        public InputFilter[] wrapFilters(InputFilter[] filters) {
            return skipEmojiInit() ? filters : helper.wrapFilters(filters);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // While unconfigured only the flag is recorded, so the helper acts on it once later
            // calls reach it.
            if (skipEmojiInit()) {
                helper.enabled = enabled;
            } else {
                helper.setEnabled(enabled);
            }
        }

        /**
         * Checked on every call rather than cached, so delegation begins as soon as EmojiCompat
         * becomes configured.
         */
        public final boolean skipEmojiInit() {
            return !EmojiCompat.isConfigured();
        }
    }


    public static class HelperImpl extends BaseImpl {
        public final TextView textView;

        public boolean enabled;
        public final EmojiInputFilter emojiFilter;

        public HelperImpl(TextView textView) {
            this.textView = textView;
            enabled = true;
            emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        public void setAttached(boolean attached) {
            // Only attaching refreshes the transformation method; detaching changes nothing.
            if (attached) {
                updateTransformationMethod();
            }
        }

        @Override
        public InputFilter[] wrapFilters(InputFilter[] filters) {
            // Disabled: drops every EmojiInputFilter, not only this helper's own; for example [A,
            // E, B] with E an EmojiInputFilter becomes [A, B], and an array with none is returned
            // unchanged.
            if (!enabled) {
                SparseArray<InputFilter> toBeRemoved = new SparseArray<>(1);
                for (int i = 0; i < filters.length; i++) {
                    InputFilter filter = filters[i];
                    if (filter instanceof EmojiInputFilter) {
                        toBeRemoved.put(i, filter);
                    }
                }
                if (toBeRemoved.size() != 0) {
                    int newSize = filters.length;
                    InputFilter[] newArray = new InputFilter[filters.length - toBeRemoved.size()];
                    // i walks the old array and j fills the new one, skipping the recorded
                    // positions.
                    for (int i = 0, j = 0; i < newSize; i++) {
                        if (toBeRemoved.indexOfKey(i) >= 0) {
                            continue;
                        }
                        newArray[j++] = filters[i];
                    }
                    filters = newArray;
                }
            } else {
                final int length = filters.length;
                // Enabled: the identity check keeps the own filter from being appended twice;
                // otherwise [A] becomes [A, emojiFilter].
                for (int i = 0; i < length; i++) {
                    if (filters[i] == emojiFilter) {
                        return filters;
                    }
                }

                InputFilter[] newArray = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newArray, 0, length);
                newArray[length] = emojiFilter;
                filters = newArray;
            }
            return filters;
        }

        @Override
        public void setEnabled(boolean enabled) {
            // The flag is set first because updateTransformationMethod and wrapFilters both read
            // it.
            this.enabled = enabled;
            updateTransformationMethod();

            InputFilter[] filters = textView.getFilters();
            textView.setFilters(wrapFilters(filters));
        }

        public void updateTransformationMethod() {
            TransformationMethod method = textView.getTransformationMethod();

            if (enabled) {
                // Password transformations are never wrapped, and an existing emoji wrapper is
                // kept as is.
                if (!(method instanceof EmojiTransformationMethod)
                        && !(method instanceof PasswordTransformationMethod)) {
                    method = new EmojiTransformationMethod(
                            method);
                }
            } else if (method instanceof EmojiTransformationMethod) {
                // Disabling unwraps back to the method the emoji wrapper was built around.
                method = ((EmojiTransformationMethod) method).originalMethod;
            }
            textView.setTransformationMethod(method);
        }
    }
}
