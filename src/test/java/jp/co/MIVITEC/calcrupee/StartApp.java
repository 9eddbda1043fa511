/*
 * Finds the launcher activity from the package's launch intent and starts it with that intent
 * through setup and window focus. It then runs pending main-thread work and walks the view tree
 * depth first from the decor view. print skips any hidden view along with its subtree. It writes
 * the text and resource entry name of each non-empty TextView, and names each ImageView that has
 * an id.
 */
package jp.co.MIVITEC.calcrupee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would and prints what its first screen shows. Not part of the test
 * run: start it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, so the screen printed is
		// whichever activity the manifest marks.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().windowFocusChanged(true).get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen: " + launcher.getSimpleName() + ", title: " + activity.getActionBar().getTitle());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Returning here also skips all the children, which cannot be shown under a hidden parent.
		if (!view.isShown()) {
			return;
		}
		// A view with no id has a non-positive id; it prints with an empty name instead of making
		// the resource lookup fail.
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println(view.getClass().getSimpleName() + " " + id + ": " + ((TextView) view).getText());
		} else if (view instanceof ImageView && !id.isEmpty()) {
			System.out.println("Image " + id);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
