/*
 * Robolectric tests that start the choice, input and pay quiz activities, drive them with clicks,
 * menu items and touch drags, and check the graded result text, the pieces shown and the choices
 * offered. Static GameSettings fields and the QuestionGenerator seed are set before start, so the
 * activity draws its first question under them. Pay tests move pieces with drag, which calls idle
 * after the gesture so the carton's total is settled before OK is pressed.
 */
package jp.co.MIVITEC.calcrupee.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.quiz.AppTest;
import jp.co.MIVITEC.calcrupee.R;
import jp.co.MIVITEC.calcrupee.view.BigDecimalButton;
import jp.co.MIVITEC.calcrupee.view.MoneyImageView;
import question.QuestionGenerator;
import question.QuestionState;
import settings.GameSettings;

public class ModesTest extends AppTest {

	@Test
	public void choiceGradesTheRightButtonRightAndAnotherWrong() {
		ChoiceActivity a = start(ChoiceActivity.class);
		int answer = a.currentQuestion.getAnswer();
		BigDecimalButton right = null, wrong = null;
		for (BigDecimalButton b : a.choiceButtons) {
			// Any button whose amount is not the answer ends up as wrong, the last such one
			// winning; right stays null, and its click throws, unless some button holds the
			// answer.
			if (b.getChoiceNumber().intValue() == answer) right = b; else wrong = b;
		}
		right.performClick();
		assertEquals(text(R.string.result_right), resultText());
		wrong.performClick();
		assertEquals(text(R.string.result_mistake), resultText());
	}

	@Test
	public void inputTakesDigitsErasesAndGrades() {
		InputActivity a = start(InputActivity.class);
		a.findViewById(R.id.input_ok_btn).performClick();
		// OK on an empty field opens no dialog, so nothing is graded.
		assertNull(ShadowDialog.getLatestDialog());
		for (int id : new int[] {R.id.digit_btn_0, R.id.digit_btn_1, R.id.digit_btn_0}) {
			a.findViewById(id).performClick();
		}
		// Tapping 0, 1, 0 gives "10", so the first 0 on an empty field is not kept.
		assertEquals("10", a.inputField.getText().toString());
		a.findViewById(R.id.input_erase_btn).performClick();
		assertEquals("", a.inputField.getText().toString());
		for (char digit : String.valueOf(a.currentQuestion.getAnswer()).toCharArray()) {
			// (digit + 9) % 10 maps 1 to index 0 and 0 to index 9, so digitButtons runs 1 to 9 and
			// then 0; for an answer of 42, '4' picks index 3 and '2' picks index 1.
			a.digitButtons[(digit - '0' + 9) % 10].performClick();
		}
		a.findViewById(R.id.input_ok_btn).performClick();
		assertEquals(text(R.string.result_right), resultText());
	}

	@Test
	public void payGradesTheCartonsExactTotalAndTapsCycleTheCarton() {
		QuestionGenerator.INSTANCE.random.setSeed(3);
		PayActivity a = start(PayActivity.class);
		int answer = a.currentQuestion.getAnswer();
		assertTrue(a.moneyViews[0][answer].getVisibility() == View.VISIBLE);
		for (int i = 0; i < answer; i++) {
			drag(a, a.moneyViews[0][i]);
		}
		a.okButton.performClick();
		assertEquals(text(R.string.result_right), resultText());
		// The carton keeps the pieces already paid, so one more makes answer + 1 and is graded a
		// mistake.
		drag(a, a.moneyViews[0][answer]);
		a.okButton.performClick();
		assertEquals(text(R.string.result_mistake), resultText());

		// Seven taps read six distinct backgrounds, and the seventh wraps back to carton0.
		int[] shown = new int[7];
		for (int i = 0; i < shown.length; i++) {
			shown[i] = shadowOf(a.cartonArea.getBackground()).getCreatedFromResId();
			a.cartonArea.performClick();
		}
		assertArrayEquals(new int[] {R.drawable.carton0, R.drawable.carton1, R.drawable.carton2,
				R.drawable.carton3, R.drawable.carton4, R.drawable.carton5, R.drawable.carton0}, shown);
	}

	@Test
	public void payGetsReadyAtLevel5OnQuestionsAbove156WithMoneyToMakeThemExactly() {
		GameSettings.questLevelButtonId = R.id.quest_lvl_5;
		QuestionGenerator.INSTANCE.random.setSeed(5);
		PayActivity a = start(PayActivity.class);
		int answer = a.currentQuestion.getAnswer();
		assertTrue(answer > 156);
		assertEquals(a.currencySymbol + answer, a.okButton.getText().toString());
		// 0/1 subset sum: reachable[s] is true when some visible pieces total s, and counting sum
		// downward uses each piece at most once; with pieces 5 and 1 and an answer of 6, the 5
		// marks 5, then the 1 marks 6 from 5.
		boolean[] reachable = new boolean[answer + 1];
		reachable[0] = true;
		for (MoneyImageView[] row : a.moneyViews) {
			for (MoneyImageView v : row) {
				if (v.getVisibility() != View.VISIBLE) continue;
				for (int sum = answer; sum >= v.getKind().value; sum--) {
					reachable[sum] |= reachable[sum - v.getKind().value];
				}
			}
		}
		assertTrue(reachable[answer]);
	}

	@Test
	public void eachPieceShowsBesideTheLastOfItsRowAndNoCoinCoversANote() {
		GameSettings.questLevelButtonId = R.id.quest_lvl_6;
		PayActivity a = start(PayActivity.class);
		// Ten density-independent pixels, in pixels.
		float tenDp = 10 * a.getResources().getDisplayMetrics().density;
		for (int n = 0; n < 20; n++) {
			// Skipping draws a new question, and idle lets layout run so the pieces have
			// positions.
			shadowOf(a).clickMenuItem(R.id.skip_menu);
			idle();
			List<Rect> coins = new ArrayList<>(), notes = new ArrayList<>();
			for (int k = 0; k < a.moneyViews.length; k++) {
				Rect last = null;
				for (MoneyImageView v : a.moneyViews[k]) {
					if (v.getVisibility() != View.VISIBLE) continue;
					Rect r = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
					// Visible pieces in a row must have left edges at least 10dp apart.
					assertTrue(last == null || Math.abs(r.left - last.left) >= tenDp);
					(k < 4 ? coins : notes).add(last = r);
				}
			}
			// Rows 0 to 3 are collected as coins and the rest as notes; no coin rectangle may
			// touch a note.
			for (Rect coin : coins) {
				for (Rect note : notes) {
					assertTrue(!Rect.intersects(coin, note));
				}
			}
		}
	}

	/** Drags a piece by touch onto the middle of the carton. */
	private static void drag(PayActivity a, MoneyImageView piece) {
		int[] from = new int[2], to = new int[2];
		piece.getLocationInWindow(from);
		a.cartonArea.getLocationInWindow(to);
		// The target keeps the piece's own x and centres it vertically on the carton: carton top
		// plus half its height, minus half the piece's height.
		to[1] += a.cartonArea.getHeight() / 2 - piece.getHeight() / 2;
		piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
		piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, from[0], to[1], 0));
		piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, from[0], to[1], 0));
		idle();
	}

	@Test
	public void resultEarnsOrLosesABadgeAndVibratesOnAWrongAnswer() {
		GameSettings.resultSoundOn = true;
		ChoiceActivity a = start(ChoiceActivity.class);
		// Two right answers earn two rows and one wrong answer takes one back.
		a.showResultDialog(true);
		a.showResultDialog(true);
		assertEquals(2, earnedRows());
		assertTrue(a.soundPlayer.isPlaying());
		a.showResultDialog(false);
		assertEquals(1, earnedRows());
		assertArrayEquals(GameSettings.vibrationPattern,
				shadowOf((Vibrator) a.getSystemService(Vibrator.class)).getPattern());
		// The next-question button dismisses the result dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.next_question_btn).performClick();
		assertTrue(!ShadowDialog.getLatestDialog().isShowing());
	}

	// The least and most of each kind per level, as prepareQuestion draws them
	private static final int[][][] RANGES = {
			{{3, 0, 0, 0, 0, 0, 0, 0, 0}, {8, 0, 0, 0, 0, 0, 0, 0, 0}},
			{{1, 0, 0, 1, 0, 0, 0, 0, 0}, {7, 0, 0, 5, 0, 0, 0, 0, 0}},
			{{0, 0, 0, 1, 0, 0, 0, 0, 0}, {9, 0, 3, 7, 0, 0, 0, 0, 0}},
			{{1, 1, 1, 1, 0, 0, 0, 0, 0}, {7, 3, 3, 7, 0, 0, 0, 0, 0}},
			{{1, 1, 1, 1, 0, 0, 0, 0, 0}, {11, 7, 11, 11, 0, 0, 0, 0, 0}},
			{{0, 0, 0, 0, 0, 0, 0, 0, 0}, {7, 4, 4, 6, 4, 5, 3, 3, 1}}};
	/**
	 * Index i here matches row i of RANGES.
	 */
	private static final int[] LEVELS = {R.id.quest_lvl_1, R.id.quest_lvl_2, R.id.quest_lvl_3,
			R.id.quest_lvl_4, R.id.quest_lvl_5, R.id.quest_lvl_6};

	@Test
	public void questionsKeepToTheirLevelAndChoicesHoldTheAnswerOnce() {
		ChoiceActivity a = start(ChoiceActivity.class);
		for (int level = 0; level < LEVELS.length; level++) {
			GameSettings.questLevelButtonId = LEVELS[level];
			for (int n = 0; n < 40; n++) {
				QuestionState previous = a.currentQuestion;
				a.prepareQuestion();
				QuestionState q = a.currentQuestion;
				// Each new question must differ from the one before, as QuestionState.equals
				// judges.
				assertTrue(!q.equals(previous));
				// counts() has one entry per kind, and index k matches row k of moneyViews.
				int[] c = q.counts();
				for (int k = 0; k < 9; k++) {
					assertTrue(c[k] >= RANGES[level][0][k] && c[k] <= RANGES[level][1][k]);
					int shown = 0;
					for (MoneyImageView v : a.moneyViews[k]) {
						if (v.getVisibility() == View.VISIBLE) shown++;
					}
					assertEquals(c[k], shown);
				}
				// a level 3 question without 1s has a 5, and one of level 6 has notes in place
				// of missing 10s and 50s
				assertTrue(level != 2 || c[0] > 0 || c[2] > 0);
				assertTrue(level != 5 || (c[3] > 0 || c[5] > 0) && (c[7] > 0 || c[6] > 0));
				int hits = 0;
				for (BigDecimalButton b : a.choiceButtons) {
					int amount = b.getChoiceNumber().intValue();
					// Every choice is positive, and exactly one equals the answer.
					assertTrue(amount > 0);
					if (amount == q.getAnswer()) hits++;
				}
				assertEquals(1, hits);
			}
		}
	}
}
