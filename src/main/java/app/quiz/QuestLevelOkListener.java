package app.quiz;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ui.dialog.QuestLevelDialog;

import settings.PrefsStore;

/**
 * Mode 0 saves the settings and closes the level dialog; mode 1 closes the result dialog and
 * prepares the next question.
 */
public final class QuestLevelOkListener
  implements                      View.OnClickListener
{
  public final int                mode;
  public final Object             target;
  public final Object             extra;

  public QuestLevelOkListener (final QuestLevelDialog target,
                               final Context owner)
  {
    this.mode = 0;
    this.target = target;
    this.extra = owner;
  }
  public QuestLevelOkListener (final ModeBaseActivity target,
                               final Dialog dialog)
  {
    this.mode = 1;
    this.target = target;
    this.extra = dialog;
  }

  @Override
  public final void onClick (final View v)
  {
    switch (this.mode)
    {

      case 0:
        PrefsStore.save (((Context) this.extra) .getSharedPreferences ("SETTING_PREFS", Context.MODE_PRIVATE));
        // The dialog's dismiss listener prepares a new question.
        ((QuestLevelDialog) this.target) .dismiss ();
        break;

      default:
        ((Dialog) this.extra) .dismiss ();
        ((ModeBaseActivity) this.target) .prepareQuestion ();
        break;
    }
  }

}
