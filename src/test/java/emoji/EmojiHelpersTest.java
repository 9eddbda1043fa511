/*
 * Tests the emoji helpers for TextView and EditText under EmojiCompat states the test controls.
 * EmojiCompat is either reset to null, leaving the helpers unconfigured, or given a config whose
 * loader stores its callback so that load can finish loading at a chosen point. The TextView test
 * follows how filters and the transformation method are wrapped after loading, unwrapped when
 * disabled, and restored on enable. The EditText tests check that factories, key listeners and
 * input connections are wrapped only once, and that the text watcher reports initialization only
 * while registered.
 */
package emoji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.InputFilter;
import android.text.method.*;
import android.view.inputmethod.*;
import android.widget.EditText;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EmojiHelpersTest {
    // Loader that hands its callback to cb[0]; the test decides when loading ends.
    private static EmojiCompat.MetadataRepoLoaderCallback[] loading() {
        // The one-element array lets the loader lambda pass its callback out to the caller.
        EmojiCompat.MetadataRepoLoaderCallback[] cb = {null};
        // reset replaces the process-wide EmojiCompat, so every test sets its own before building
        // a helper.
        EmojiCompat.reset(new EmojiCompat.Config(c -> cb[0] = c) {});
        return cb;
    }

    private static void load(EmojiCompat.MetadataRepoLoaderCallback[] cb) {
        // A repo made from the default typeface is enough to mark loading done; idling then runs
        // the callbacks that loading posted to the main thread.
        cb[0].onLoaded(MetadataRepo.create(Typeface.DEFAULT));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textViewHelperFiltersAndTransformation() {
        EmojiCompat.reset((EmojiCompat) null);
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        TransformationMethod single = SingleLineTransformationMethod.getInstance();
        tv.setTransformationMethod(single);
        InputFilter a = new InputFilter.AllCaps();
        InputFilter[] filters = {a};
        EmojiTextViewHelper.BaseImpl h = new EmojiTextViewHelper(tv, false).impl;
        // Not configured: nothing is touched.
        assertSame(filters, h.wrapFilters(filters));
        h.setAttached(true);
        assertSame(single, tv.getTransformationMethod());

        load(loading());
        // Wrapping twice must add the emoji filter only once, leaving AllCaps plus one
        // EmojiInputFilter.
        tv.setFilters(h.wrapFilters(h.wrapFilters(filters)));
        assertEquals(2, tv.getFilters().length);
        assertTrue(tv.getFilters()[1] instanceof EmojiInputFilter);
        // Attaching twice must wrap the transformation once, not nest one wrapper in another.
        h.setAttached(true);
        h.setAttached(true);
        TransformationMethod wrapped = tv.getTransformationMethod();
        assertSame(single, ((EmojiTransformationMethod) wrapped).originalMethod);
        tv.setText("a\nb");
        // setText runs the AllCaps filter, giving A, a newline and B; the wrapped single-line
        // method then turns the newline into a space.
        assertEquals("A B", wrapped.getTransformation(tv.getText(), tv).toString());

        // Disabling drops every emoji filter, also one from elsewhere, and unwraps.
        tv.setFilters(new InputFilter[] {new EmojiInputFilter(tv), a, tv.getFilters()[1]});
        h.setEnabled(false);
        assertArrayEquals(new InputFilter[] {a}, tv.getFilters());
        assertSame(single, tv.getTransformationMethod());

        // After re-enabling, a password transformation set in between is left unwrapped, while the
        // emoji filter is added back for two filters.
        TransformationMethod password = PasswordTransformationMethod.getInstance();
        tv.setTransformationMethod(password);
        h.setEnabled(true);
        assertSame(password, tv.getTransformationMethod());
        assertEquals(2, tv.getFilters().length);
    }

    @Test
    public void editTextHelperWrapsOnce() {
        EmojiCompat.reset((EmojiCompat) null);
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        EmojiEditTextHelper.BaseImpl h = new EmojiEditTextHelper(et, false).impl;
        et.setText("a");
        // Even with EmojiCompat unconfigured, the helper installs the shared editable factory;
        // TextView keeps that field private, so it is read by reflection.
        assertSame(EmojiEditableFactory.instance, ReflectionHelpers.getField(et, "mEditableFactory"));
        assertNotNull(EmojiEditableFactory.instance);

        KeyListener key = h.wrapKeyListener(et.getKeyListener());
        assertTrue(key instanceof EmojiKeyListener);
        // A listener that is already wrapped comes back as it is, and null stays null.
        assertSame(key, h.wrapKeyListener(key));
        assertNull(h.wrapKeyListener(null));
        InputConnection ic = h.onCreateInputConnection(new BaseInputConnection(et, true), new EditorInfo());
        assertTrue(ic instanceof EmojiInputConnection);
        // An input connection that is already wrapped is also returned unchanged.
        assertSame(ic, h.onCreateInputConnection(ic, new EditorInfo()));
    }

    @Test
    public void editTextWatcherRegistersOnceAndDisablingUnregisters() {
        EmojiCompat.MetadataRepoLoaderCallback[] cb = loading();
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        EmojiEditTextHelper.Api19Impl h = (EmojiEditTextHelper.Api19Impl) new EmojiEditTextHelper(et, false).impl;
        int[] calls = {0};
        // This counts how often EmojiCompat reports initialization to the watcher's callback.
        h.watcher.initCallback = new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                calls[0]++;
            }
        };
        et.setText("a");
        // Disabling removes the callback the earlier edit registered, and enabling alone registers
        // nothing, so finishing this load reaches no callback.
        h.setEnabled(false);
        h.setEnabled(true);
        h.setEnabled(true);
        load(cb);
        assertEquals(0, calls[0]);

        cb = loading();
        // Two edits during a new load register the callback once, so this load calls it exactly
        // once.
        et.append("b");
        et.append("c");
        load(cb);
        assertEquals(1, calls[0]);
    }
}
