/*
 * Every screen built on this class shows the up button when it is created. It also loads the saved
 * settings into GameSettings and counts the earned badges in the database into
 * BadgeStore.earnedCount. On each resume it applies the rotation setting.
 */
package app.quiz;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import badges.BadgeStore;

import db.BadgeDbHelper;

import settings.GameSettings;
import settings.PrefsStore;

/**
 * What every screen does on start: the home button, the saved settings and the earned badges.
 */
public abstract class BaseActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// This is the same preferences file that PrefsStore.save writes to from the level dialog.
		PrefsStore.load(getSharedPreferences("SETTING_PREFS", MODE_PRIVATE));
		try (SQLiteDatabase db = new BadgeDbHelper(getApplicationContext()).getReadableDatabase()) {
			// Only rows whose earned_flag is 1 are counted, and the try block closes the database
			// afterwards.
			BadgeStore.earnedCount = (int) DatabaseUtils.queryNumEntries(db, "earned_badge", "earned_flag=?",
					new String[] {"1"});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The setting is read on every resume, so a rotation choice changed on another screen
		// applies on return.
		setRequestedOrientation(GameSettings.rotatingOn ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
