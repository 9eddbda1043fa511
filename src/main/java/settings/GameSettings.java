package settings;

import jp.co.MIVITEC.calcrupee.R;

/**
 * Settings shared by every screen. PrefsStore saves and loads the ones the player chooses.
 */
public final class GameSettings {
	// The checked radio button of the question level dialog
	public static int questLevelButtonId = R.id.quest_lvl_1;
	// The main layout of the mode on screen; the mode change reads it
	public static int mainLayoutId;
	public static final int[] choiceButtonIds = {R.id.choice_btn_1, R.id.choice_btn_2,
			R.id.choice_btn_3, R.id.choice_btn_4};
	public static final int choiceCount = 4;
	public static boolean resultSoundOn = true;
	public static boolean vibrateOn = true;
	public static final long[] vibrationPattern = {0, 200, 100, 200};
	public static boolean rotatingOn = true;
	// True until the how-to dialog has been shown once
	public static boolean showHowTo = true;
}
