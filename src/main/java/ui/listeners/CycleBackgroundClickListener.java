/*
 * Click listener with two modes. Mode 0 steps a pay screen's carton background through its
 * drawable array, wrapping to the start. Mode 1 dismisses an info dialog.
 */
package ui.listeners;

import android.view.View;

import jp.co.MIVITEC.calcrupee.activity.PayActivity;

import app.ui.dialog.InfoDialog;

public final class CycleBackgroundClickListener
  implements                      View.OnClickListener
{
  public final int                mode;
  public final Object             target;

  public CycleBackgroundClickListener (final PayActivity target)
  {
    this.mode = 0;
    this.target = target;
  }
  public CycleBackgroundClickListener (final InfoDialog target)
  {
    this.mode = 1;
    this.target = target;
  }

  @Override
  public final void onClick (final View v)
  {
    switch (this.mode)
    {

      case 0:
        {
          final PayActivity act = (PayActivity) this.target;

          // Example: with 4 drawables and cartonIndex 3, nextIndex is 4, which equals the length
          // and wraps to 0.
          int nextIndex = act.cartonIndex + 1;
          if (nextIndex == act.cartonDrawables.length)
          {
            nextIndex = 0;
          }

          act.cartonIndex = nextIndex;

          // The stored index and the shown background change together, so the next click continues
          // from the drawable now on screen.
          act.cartonArea.setBackgroundResource (act.cartonDrawables[nextIndex]);
        }
        break;

      default:
        ((InfoDialog) this.target) .dismiss ();
        break;
    }
  }

}
