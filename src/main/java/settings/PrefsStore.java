/*
 * Keeps five GameSettings fields under keys named after the fields; mainLayoutId and the constants
 * are not stored.
 */
package settings;

import android.content.SharedPreferences;

/**
 * Writes the player's settings to preferences and reads them back.
 */
public final class PrefsStore {
	public static void save(SharedPreferences prefs) {
		// apply updates the preferences in memory at once and writes to disk in the background, so
		// a load right after sees the new values.
		prefs.edit()
				.putInt("questLevelButtonId", GameSettings.questLevelButtonId)
				.putBoolean("resultSoundOn", GameSettings.resultSoundOn)
				.putBoolean("vibrateOn", GameSettings.vibrateOn)
				.putBoolean("rotatingOn", GameSettings.rotatingOn)
				.putBoolean("showHowTo", GameSettings.showHowTo)
				.apply();
	}

	public static void load(SharedPreferences prefs) {
		// Each default is the field's current value, so a missing key leaves the field as it was:
		// on a first run showHowTo stays true.
		GameSettings.questLevelButtonId = prefs.getInt("questLevelButtonId", GameSettings.questLevelButtonId);
		GameSettings.resultSoundOn = prefs.getBoolean("resultSoundOn", GameSettings.resultSoundOn);
		GameSettings.vibrateOn = prefs.getBoolean("vibrateOn", GameSettings.vibrateOn);
		GameSettings.rotatingOn = prefs.getBoolean("rotatingOn", GameSettings.rotatingOn);
		GameSettings.showHowTo = prefs.getBoolean("showHowTo", GameSettings.showHowTo);
	}
}
