/*
 * Reacts to a quest level pick by storing the checked button's id in GameSettings, marking the
 * dialog as changed, saving settings to the SETTING_PREFS preferences and then dismissing the
 * dialog, so each new selection closes it.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import settings.GameSettings;
import settings.PrefsStore;

public final class QuestLevelChangeListener implements RadioGroup.OnCheckedChangeListener {
	public QuestLevelChangeListener(QuestLevelDialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}
	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		final RadioButton btn = (RadioButton) dialog.findViewById(checkedId);
		GameSettings.questLevelButtonId = btn.getId();
		dialog.changed = true;
		PrefsStore.save(context.getSharedPreferences("SETTING_PREFS", Context.MODE_PRIVATE));
		dialog.dismiss();
	}
	public final QuestLevelDialog dialog;
	public final Context context;
}
