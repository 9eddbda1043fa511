/*
 * Copies a checkbox's checked state into the shared result-sound setting on each click; one
 * INSTANCE serves every checkbox.
 */
package ui.listeners;

import android.view.View;
import android.widget.CheckBox;

import settings.GameSettings;

public final class ResultSoundCheckListener
  implements                      View.OnClickListener
{
  public static final ResultSoundCheckListener INSTANCE = new ResultSoundCheckListener ();

  @Override
  public final void onClick (final View v)
  {
    // The view must be a CheckBox; isChecked already reflects the toggled state when the click
    // arrives.
    GameSettings .resultSoundOn = ((CheckBox) v) .isChecked ();
  }

}
