/*
 * A table of view ids, nine rows by thirteen columns, and a parallel table of thirteen margin
 * dimensions. Row r holds the views of money kind r, in the order of MoneyImageView.Kind and of
 * QuestionState's counts. Column c is the c-th piece of that kind, placed with
 * moneyMarginDimens[c]. The two tables share column indexes, so the column a view has in its row
 * also picks its margin.
 */
package settings;

import jp.co.MIVITEC.calcrupee.R;

/**
 * The money views of the money area: one row per kind in ordinal order, one column per piece.
 * The ids of each row are ascending, so a view can be found with Arrays.binarySearch.
 */
public final class CartonLayout {
	/**
	 * To find a view, Arrays.binarySearch(moneyViewIds[r], id) gives its column, or a negative
	 * value if id is not in row r. For example, R.id.money_3_04 in row 3, the ten-rupee coins,
	 * gives column 4, which takes R.dimen.money_margin_4. A row holds at most thirteen pieces of
	 * its kind, so a count above thirteen has no view for the extra pieces.
	 */
	public static final int[][] moneyViewIds = {
			{R.id.money_0_00, R.id.money_0_01, R.id.money_0_02, R.id.money_0_03, R.id.money_0_04,
				R.id.money_0_05, R.id.money_0_06, R.id.money_0_07, R.id.money_0_08, R.id.money_0_09,
				R.id.money_0_10, R.id.money_0_11, R.id.money_0_12},
			{R.id.money_1_00, R.id.money_1_01, R.id.money_1_02, R.id.money_1_03, R.id.money_1_04,
				R.id.money_1_05, R.id.money_1_06, R.id.money_1_07, R.id.money_1_08, R.id.money_1_09,
				R.id.money_1_10, R.id.money_1_11, R.id.money_1_12},
			{R.id.money_2_00, R.id.money_2_01, R.id.money_2_02, R.id.money_2_03, R.id.money_2_04,
				R.id.money_2_05, R.id.money_2_06, R.id.money_2_07, R.id.money_2_08, R.id.money_2_09,
				R.id.money_2_10, R.id.money_2_11, R.id.money_2_12},
			{R.id.money_3_00, R.id.money_3_01, R.id.money_3_02, R.id.money_3_03, R.id.money_3_04,
				R.id.money_3_05, R.id.money_3_06, R.id.money_3_07, R.id.money_3_08, R.id.money_3_09,
				R.id.money_3_10, R.id.money_3_11, R.id.money_3_12},
			{R.id.money_4_00, R.id.money_4_01, R.id.money_4_02, R.id.money_4_03, R.id.money_4_04,
				R.id.money_4_05, R.id.money_4_06, R.id.money_4_07, R.id.money_4_08, R.id.money_4_09,
				R.id.money_4_10, R.id.money_4_11, R.id.money_4_12},
			{R.id.money_5_00, R.id.money_5_01, R.id.money_5_02, R.id.money_5_03, R.id.money_5_04,
				R.id.money_5_05, R.id.money_5_06, R.id.money_5_07, R.id.money_5_08, R.id.money_5_09,
				R.id.money_5_10, R.id.money_5_11, R.id.money_5_12},
			{R.id.money_6_00, R.id.money_6_01, R.id.money_6_02, R.id.money_6_03, R.id.money_6_04,
				R.id.money_6_05, R.id.money_6_06, R.id.money_6_07, R.id.money_6_08, R.id.money_6_09,
				R.id.money_6_10, R.id.money_6_11, R.id.money_6_12},
			{R.id.money_7_00, R.id.money_7_01, R.id.money_7_02, R.id.money_7_03, R.id.money_7_04,
				R.id.money_7_05, R.id.money_7_06, R.id.money_7_07, R.id.money_7_08, R.id.money_7_09,
				R.id.money_7_10, R.id.money_7_11, R.id.money_7_12},
			{R.id.money_8_00, R.id.money_8_01, R.id.money_8_02, R.id.money_8_03, R.id.money_8_04,
				R.id.money_8_05, R.id.money_8_06, R.id.money_8_07, R.id.money_8_08, R.id.money_8_09,
				R.id.money_8_10, R.id.money_8_11, R.id.money_8_12}};
	// The margin of each column, taken from the left edge for coins and the right edge for notes
	public static final int[] moneyMarginDimens = {R.dimen.money_margin_0, R.dimen.money_margin_1,
			R.dimen.money_margin_2, R.dimen.money_margin_3, R.dimen.money_margin_4,
			R.dimen.money_margin_5, R.dimen.money_margin_6, R.dimen.money_margin_7,
			R.dimen.money_margin_8, R.dimen.money_margin_9, R.dimen.money_margin_10,
			R.dimen.money_margin_11, R.dimen.money_margin_12};
}
