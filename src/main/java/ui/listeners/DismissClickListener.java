/*
 * Closes one of two dialogs depending on the constructor used: the delete-all-badges dialog is
 * cancelled and the currency list dialog is dismissed.
 */
package ui.listeners;

import android.view.View;

import app.ui.dialog.CurrencyListDialog;

import jp.co.MIVITEC.calcrupee.activity.BadgeActivity;

public final class DismissClickListener
  implements                      View.OnClickListener

{
  public final int                mode;
  public final Object             target;

  public DismissClickListener (final BadgeActivity.DeleteAllBadgesDialog target)
  {
    this.mode = 0;
    this.target = target;
  }
  public DismissClickListener (final CurrencyListDialog target)
  {
    this.mode = 1;
    this.target = target;
  }

  @Override
  public final void onClick (final View v)
  {
    switch (this.mode)
    {

      // cancel rather than dismiss, so any cancel listener set on the dialog also runs before it
      // closes.
      case 0:
        ((BadgeActivity.DeleteAllBadgesDialog) this.target) .cancel ();
        break;

      default:
        ((CurrencyListDialog) this.target) .dismiss ();
        break;
    }
  }

}
