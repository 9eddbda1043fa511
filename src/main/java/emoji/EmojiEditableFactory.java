/*
 * An Editable.Factory subclass holding only a static lock object and a volatile static instance
 * field.
 */
package emoji;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object INSTANCE_LOCK = new Object();
    public static volatile EmojiEditableFactory instance;
}
