/*
 * On a click, dismisses the dialog it was built with and then calls the activity's
 * prepareQuestion, the same steps as mode 1 of QuestLevelOkListener.
 */
package app.quiz;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the result dialog and prepares the next question.
 */
public final class NextQuestionClickListener implements View.OnClickListener {
	public NextQuestionClickListener(ModeBaseActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		activity.prepareQuestion();
	}
	public final ModeBaseActivity activity;
	public final Dialog dialog;
}
