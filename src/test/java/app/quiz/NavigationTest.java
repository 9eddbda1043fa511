/*
 * Drives the mode screens through their drawer, options menu, level dialog and how-to dialog. Each
 * action is checked for the screen it starts or the dialog it shows. The tests also check that
 * choices reach GameSettings and the SETTING_PREFS preferences. Started screens are read in order
 * from the activity's shadow, and the drawer's slide is stepped by hand because nothing is drawn.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.dialog.InfoDialog;
import jp.co.MIVITEC.calcrupee.R;
import jp.co.MIVITEC.calcrupee.activity.BadgeActivity;
import jp.co.MIVITEC.calcrupee.activity.ChoiceActivity;
import jp.co.MIVITEC.calcrupee.activity.InputActivity;
import jp.co.MIVITEC.calcrupee.activity.PayActivity;
import jp.co.MIVITEC.calcrupee.activity.SettingActivity;
import question.QuestionState;
import settings.GameSettings;

public class NavigationTest extends AppTest {

	/**
	 * Takes the next started intent off the shadow's queue, so each call sees a later start; if
	 * nothing was started it throws a NullPointerException.
	 */
	private static String next(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	/** Robolectric does not draw, so the drawer's slide is stepped here as drawing would. */
	private static void settle(ModeBaseActivity a) {
		idle();
		a.drawerLayout.computeScroll();
		idle();
	}

	@Test
	public void drawerEntriesReachTheirTargetsAndClose() {
		ChoiceActivity a = start(ChoiceActivity.class);
		ListView list = a.naviListView;
		assertEquals(12, list.getCount());
		// For entry p, dialogs[p - 1] holds the dialog it should show. The null slots mark entries
		// 2 and 3, which start BadgeActivity and SettingActivity instead, and entry 0 has no slot
		// because it starts InputActivity.
		Dialog[] dialogs = {a.levelDialog, null, null, a.howToDialog, a.infoDialog, a.modePanel1,
				a.modePanel3, a.modePanel2, a.modePanel4, a.modePanel6, a.modePanel7};
		for (int position = 11; position >= 0; position--) {
			// The drawer is opened again without animation on every pass, so each entry is clicked
			// from an open drawer.
			a.drawerLayout.openDrawer(Gravity.START, false);
			// performItemClick needs a row view, so the adapter builds one for the position; the
			// id argument is the position as well.
			list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
			settle(a);
			assertFalse(a.drawerLayout.isDrawerOpen(Gravity.START));
			if (position == 0) {
				assertEquals(InputActivity.class.getName(), next(a));
			} else if (dialogs[position - 1] != null) {
				assertTrue(dialogs[position - 1].isShowing());
				dialogs[position - 1].dismiss();
			} else {
				assertEquals((position == 2 ? BadgeActivity.class : SettingActivity.class).getName(), next(a));
			}
		}
	}

	@Test
	public void menuChangesModeInACycleAndReachesEachTarget() {
		// ChoiceActivity appears twice so that the third step can check that PayActivity's mode
		// change leads back to the first screen.
		Class<?>[] cycle = {ChoiceActivity.class, InputActivity.class, PayActivity.class, ChoiceActivity.class};
		for (int i = 0; i < 3; i++) {
			Activity a = start(cycle[i].asSubclass(Activity.class));
			shadowOf(a).clickMenuItem(R.id.change_mode_menu);
			assertEquals(cycle[i + 1].getName(), next(a));
			// Changing mode finishes the current screen instead of leaving it under the new one.
			assertTrue(a.isFinishing());
		}
		ChoiceActivity a = start(ChoiceActivity.class);
		QuestionState before = a.currentQuestion;
		shadowOf(a).clickMenuItem(R.id.skip_menu);
		// After a skip, the question is expected to no longer equal the one shown before.
		assertFalse(before.equals(a.currentQuestion));
		shadowOf(a).clickMenuItem(R.id.show_badge_menu);
		assertEquals(BadgeActivity.class.getName(), next(a));
		shadowOf(a).clickMenuItem(R.id.setting_menu);
		assertEquals(SettingActivity.class.getName(), next(a));
		shadowOf(a).clickMenuItem(R.id.question_level_menu);
		assertTrue(a.levelDialog.isShowing());
		shadowOf(a).clickMenuItem(R.id.howto_menu);
		assertTrue(a.howToDialog.isShowing());

		// The home item toggles the drawer: the first press opens it and the second closes it,
		// with the slide settled before each check.
		shadowOf(a).clickMenuItem(android.R.id.home);
		settle(a);
		assertTrue(a.drawerLayout.isDrawerOpen(Gravity.START));
		shadowOf(a).clickMenuItem(android.R.id.home);
		settle(a);
		assertFalse(a.drawerLayout.isDrawerOpen(Gravity.START));
	}

	@Test
	public void pickedLevelIsSavedAndTheNextQuestionFollowsIt() {
		PayActivity a = start(PayActivity.class);
		a.levelDialog.show();
		// One click on the level 2 button should close the dialog, store that button's id under
		// questLevelButtonId, and draw a new question at level 2.
		a.levelDialog.findViewById(R.id.quest_lvl_2).performClick();
		idle();
		assertFalse(a.levelDialog.isShowing());
		assertEquals(R.id.quest_lvl_2, a.getSharedPreferences("SETTING_PREFS", Context.MODE_PRIVATE)
				.getInt("questLevelButtonId", 0));
		// level 1 draws no 10s, level 2 always does
		assertTrue(a.currentQuestion.fourthKindCount > 0);
	}

	@Test
	public void howToPagesWrapAndCurrencyListCloses() {
		ChoiceActivity a = start(ChoiceActivity.class);
		InfoDialog howTo = (InfoDialog) a.howToDialog;
		howTo.show();
		// From the first page, prev is expected to wrap to the page titled info_8_title; the two
		// next presses then wrap through index 0 to index 1.
		howTo.findViewById(R.id.dialog_prev_button).performClick();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.info_8_title), howTo.titleView.getText());
		howTo.findViewById(R.id.dialog_next_button).performClick();
		howTo.findViewById(R.id.dialog_next_button).performClick();
		assertEquals(1, howTo.index);
		howTo.findViewById(R.id.dialog_close_button).performClick();
		assertFalse(howTo.isShowing());
		a.infoDialog.show();
		a.infoDialog.findViewById(R.id.kind_currency_list_dialog_close_btn).performClick();
		assertFalse(a.infoDialog.isShowing());
	}

	@Test
	public void howToShowsOnTheFirstStartOnlyAndSettingsComeBack() {
		// These override the AppTest values for this first start, so the how-to dialog shows and
		// rotation is turned off.
		GameSettings.showHowTo = true;
		GameSettings.rotatingOn = false;
		ActivityController<ChoiceActivity> first = Robolectric.buildActivity(ChoiceActivity.class).setup();
		assertTrue(first.get().howToDialog.isShowing());
		first.pause().stop().destroy();
		// a new process starts with the defaults
		GameSettings.showHowTo = true;
		GameSettings.rotatingOn = true;
		ChoiceActivity again = start(ChoiceActivity.class);
		// showHowTo is true again, yet the dialog stays hidden. The portrait lock follows the
		// first start's rotation-off choice rather than the rotatingOn value set just above, so
		// both must come from saved settings.
		assertFalse(again.howToDialog.isShowing());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, again.getRequestedOrientation());
	}
}
