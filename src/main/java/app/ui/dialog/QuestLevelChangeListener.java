package app.ui.dialog;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import settings.GameSettings;
import settings.PrefsStore;

public final class QuestLevelChangeListener implements RadioGroup.OnCheckedChangeListener {
	public QuestLevelChangeListener(QuestLevelDialog d, Context c) {
		dialog = d;
		context = c;
	}
	@Override
	public final void onCheckedChanged(RadioGroup group, int i) {
		final QuestLevelDialog q = dialog;
		final Context c = context;
		final RadioButton btn = (RadioButton) q.findViewById(i);
		GameSettings.questLevelButtonId = btn.getId();
		// Set before dismiss so code reacting to the close can see that a new level was picked.
		q.changed = true;
		// Saved right away, so the choice survives even if the dialog is closed another way.
		PrefsStore.save(c.getSharedPreferences("SETTING_PREFS", Context.MODE_PRIVATE));
		q.dismiss();
	}
	public final QuestLevelDialog dialog;
	public final Context context;
}
