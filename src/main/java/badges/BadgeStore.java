package badges;

import jp.co.MIVITEC.calcrupee.R;

/**
 * The badges that can be earned, and how many are earned now (the earned rows of earned_badge).
 */
public final class BadgeStore {
	public static int earnedCount;

	public static final int[] badgeResIds = {R.drawable.badge_01, R.drawable.badge_02,
			R.drawable.badge_03, R.drawable.badge_04, R.drawable.badge_05, R.drawable.badge_06,
			R.drawable.badge_07, R.drawable.badge_08, R.drawable.badge_09, R.drawable.badge_10,
			R.drawable.badge_11, R.drawable.badge_12, R.drawable.badge_13, R.drawable.badge_14,
			R.drawable.badge_15, R.drawable.badge_16, R.drawable.badge_17, R.drawable.badge_18,
			R.drawable.badge_19, R.drawable.badge_20};
}
