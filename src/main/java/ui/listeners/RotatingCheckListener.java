/*
 * Copies a checkbox's checked state into the shared rotation setting on each click; one INSTANCE
 * is shared.
 */
package ui.listeners;

import android.view.View;
import android.widget.CheckBox;

import settings.GameSettings;

public final class RotatingCheckListener
  implements                      View.OnClickListener
{
  public static final RotatingCheckListener INSTANCE = new RotatingCheckListener ();

  @Override
  public final void onClick (final View v)
  {
    // The view must be a CheckBox; isChecked already reflects the toggled state when the click
    // arrives.
    GameSettings .rotatingOn = ((CheckBox) v) .isChecked ();
  }

}
