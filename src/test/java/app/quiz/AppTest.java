/*
 * Gives the screen tests a common base and helpers. Before each test it sets the static
 * GameSettings back to first-start values; these fields are static, so without the reset one
 * test's choices would carry into the next. The helpers start a screen, run queued main-thread
 * work, read the message of the latest dialog, look up strings and count earned badge rows.
 */
package app.quiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import db.BadgeDbHelper;
import jp.co.MIVITEC.calcrupee.R;
import settings.GameSettings;

/** What the screen tests share: settings as on a first start, and starting a screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void firstStart() {
		GameSettings.questLevelButtonId = R.id.quest_lvl_1;
		GameSettings.resultSoundOn = false;
		GameSettings.vibrateOn = true;
		GameSettings.rotatingOn = true;
		GameSettings.showHowTo = false;
		// Gives every media source a 60000 ms length and no preparation delay, so media players
		// created by the screens can be prepared under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	public static <T extends Activity> T start(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().windowFocusChanged(true).get();
		idle();
		return activity;
	}

	public static void idle() {
		// Runs the main-looper tasks due within the next simulated second, which includes work a
		// screen posts with a short delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	public static String resultText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return ((TextView) dialog.findViewById(R.id.result_message)).getText().toString();
	}

	public static String text(int stringId) {
		return RuntimeEnvironment.getApplication().getString(stringId);
	}

	public static long earnedRows() {
		try (SQLiteDatabase db = new BadgeDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()) {
			return DatabaseUtils.queryNumEntries(db, "earned_badge", "earned_flag=1");
		}
	}
}
