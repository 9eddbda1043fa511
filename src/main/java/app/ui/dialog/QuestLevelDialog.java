/*
 * Lets the user choose the quiz level from a radio group, preselecting the button whose id
 * GameSettings holds; a pick is handled by QuestLevelChangeListener and the OK button by
 * QuestLevelOkListener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.RadioGroup;

import app.quiz.QuestLevelOkListener;

import jp.co.MIVITEC.calcrupee.R;

import settings.GameSettings;

// クイズレベル設定ダイアログ
public class QuestLevelDialog extends Dialog {
	public QuestLevelDialog(final Context context) {
		super(context, R.style.Theme_CustomDialog);
		setContentView(R.layout.dialog_quest_lvl); // XMLレイアウトの設定
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		//
		// ラジオボタンをチェックする
		//
		radioGroup = (RadioGroup) findViewById(R.id.quest_lvl_radio_group);
		// Checked before the change listener is attached, so restoring the saved choice does not
		// save and dismiss the dialog.
		radioGroup.check(GameSettings.questLevelButtonId);
		
		//
		// ラジオボタン状態変化時のリスナ 生成＆セット
		//
		radioGroup.setOnCheckedChangeListener(new QuestLevelChangeListener(this, context));

		//
		// OK(閉じる)ボタンを設定
		//
		final Button okButton = (Button) findViewById(R.id.quest_lvl_ok_btn);
		okButton.setOnClickListener(new QuestLevelOkListener(this, context));
	}
	public RadioGroup radioGroup;
	public boolean changed = false;
}
