/*
 * Covers the badge list and settings screens. Before a screen starts, earn marks badge rows as
 * earned directly in the database. This lets the list, its count text, the trophy sound and
 * deletion be checked against known rows. The settings test clicks each check box, saves from the
 * menu, and reads the stored values back after pause, then drives the volume seek bar.
 */
package jp.co.MIVITEC.calcrupee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.quiz.AppTest;
import badges.BadgeStore;
import db.BadgeDbHelper;
import jp.co.MIVITEC.calcrupee.R;
import settings.GameSettings;

public class BadgeSettingTest extends AppTest {

	private static void earn(int count) {
		try (SQLiteDatabase db = new BadgeDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()) {
			ContentValues earned = new ContentValues();
			earned.put("earned_flag", 1);
			// Rows are picked by id<=count, so earn(3) marks ids 1, 2 and 3 and leaves the rest as
			// they were.
			db.update("earned_badge", earned, "id<=?", new String[] {String.valueOf(count)});
		}
	}

	@Test
	public void badgeListShowsTheEarnedBadgesThatSpinWhenTouched() {
		earn(3);
		BadgeActivity a = start(BadgeActivity.class);
		RecyclerView grid = a.findViewById(R.id.badge_recycler_view);
		assertEquals(3, grid.getAdapter().getItemCount());
		assertEquals("3 badges earned", ((TextView) a.findViewById(R.id.number_earned_badges)).getText().toString());
		// With only some badges earned, no media player is created.
		assertEquals(null, a.mediaPlayer);
		View badge = grid.getChildAt(0);
		// A single ACTION_DOWN at (1, 1) is expected to start the spin animation on that badge.
		badge.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertNotNull(badge.getAnimation());
	}

	@Test
	public void everyBadgeEarnedPlaysTheTrophySound() {
		// Marking as many rows as there are badge images earns every badge, which should start the
		// trophy sound.
		earn(BadgeStore.badgeResIds.length);
		assertTrue(start(BadgeActivity.class).mediaPlayer.isPlaying());
	}

	@Test
	public void deleteAllClearsOnYesAndKeepsOnNo() {
		earn(4);
		BadgeActivity a = start(BadgeActivity.class);
		shadowOf(a).clickMenuItem(R.id.delete_all_badge_menu);
		Dialog question = ShadowDialog.getLatestDialog();
		// No closes the dialog and keeps all four rows earned.
		question.findViewById(R.id.delete_all_badge_no_btn).performClick();
		assertFalse(question.isShowing());
		assertEquals(4, earnedRows());
		shadowOf(a).clickMenuItem(R.id.delete_all_badge_menu);
		// Yes clears both the database rows and the in-memory count, and finishes the screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_badge_yes_btn).performClick();
		assertEquals(0, earnedRows());
		assertEquals(0, BadgeStore.earnedCount);
		assertTrue(a.isFinishing());
	}

	@Test
	public void settingsChangeOnClickAreSavedOnPauseAndSetTheVolume() {
		ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
		SettingActivity a = screen.get();
		// Each click flips one setting away from its first-start value: result sound goes from off
		// to on, and vibrate and rotation go from on to off.
		a.resultSoundCheck.performClick();
		a.vibrateCheck.performClick();
		a.rotatingCheck.performClick();
		assertTrue(GameSettings.resultSoundOn && !GameSettings.vibrateOn && !GameSettings.rotatingOn);
		shadowOf(a).clickMenuItem(R.id.setting_save_menu);
		assertTrue(a.isFinishing());
		screen.pause();
		assertNotNull(ShadowToast.getLatestToast());
		SharedPreferences prefs = a.getSharedPreferences("SETTING_PREFS", Context.MODE_PRIVATE);
		// Each default passed to getBoolean is the opposite of the expected value, so a key that
		// was never written fails the check.
		assertTrue(prefs.getBoolean("resultSoundOn", false) && !prefs.getBoolean("vibrateOn", true)
				&& !prefs.getBoolean("rotatingOn", true));

		SeekBar volume = a.volumeSeekBar;
		// The listener is called directly with progress 3 as a user change, and the music stream
		// volume is expected to become 3.
		shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, 3, true);
		assertEquals(3, ((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
