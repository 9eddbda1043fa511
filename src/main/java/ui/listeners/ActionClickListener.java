/*
 * One click listener serves two dialogs and chooses its behaviour by a mode set in the
 * constructor. Mode 0 clears all earned badges and closes the badge screen. Mode 1 advances an
 * info dialog to its next item, wrapping to the first. target and extra are stored as Object and
 * cast back in onClick, so the constructor used decides which casts hold.
 */
package ui.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import data.InfoItem;

import jp.co.MIVITEC.calcrupee.R;
import jp.co.MIVITEC.calcrupee.activity.BadgeActivity;

import app.ui.dialog.InfoDialog;

import db.BadgeDbHelper;

import badges.BadgeStore;

public final class ActionClickListener
  implements                      View.OnClickListener
{
  /**
   * 0 for the delete-all dialog, 1 for the info dialog; any value other than 0 takes the
   * info-dialog branch.
   */
  public final int                mode;
  public final Object             target;
  public final Object             extra;

  public ActionClickListener (final BadgeActivity.DeleteAllBadgesDialog target,
                              final Context owner)
  {
    this.mode = 0;
    this.target = target;
    // Context used later for the completion toast.
    this.extra = owner;
  }
  public ActionClickListener (final InfoDialog target,
                              final InfoItem[] items)
  {
    this.mode = 1;
    this.target = target;
    this.extra = items;
  }

  @Override
  public final void onClick (final View v)
  {
    switch (this.mode)
    {

      case 0:
        {
          final BadgeActivity.DeleteAllBadgesDialog dal =
            (BadgeActivity.DeleteAllBadgesDialog) this.target;

          final Context context = (Context) this.extra;

          // reset the earned flag of every badge
          try (final SQLiteDatabase db =
                 new BadgeDbHelper (dal.activity.getApplicationContext ()) .getWritableDatabase ())
          {
            final ContentValues values = new ContentValues ();
            values.put ("earned_flag", Integer.valueOf (0));
            // A null where clause and null arguments update every row of earned_badge.
            db.update ("earned_badge", values, null, null);
          }
          catch (final Exception ex)
          {
            Log.e ("BadgeActivity", ex.getLocalizedMessage (), ex);
          }
          // The in-memory count is reset whether or not the database update above succeeded.
          BadgeStore.earnedCount = 0;

          final Toast t = new Toast (context);
          t.setDuration (Toast.LENGTH_LONG);
          final View toastContent = dal.getLayoutInflater() .inflate (R.layout.toast_badge_all_delete_complete, (ViewGroup) dal.findViewById (R.id.badge_all_delete_complete_toast_layout));
          t.setView (toastContent);
          t.show();

          // exit
          dal.dismiss ();
          // Finishing the owning activity after dismissing the dialog closes the badge screen as
          // well.
          dal.activity.finish();
          break;
        }
      default:
        {
          final InfoDialog infoDialog = (InfoDialog) this.target;
          final InfoItem[] infoItems = (InfoItem[]) this.extra;

          // Example: with 3 items and index 2, nextIndex is 3, which equals the length and wraps
          // to 0, so the items cycle 0, 1, 2, 0.
          int nextIndex = infoDialog.index + 1;
          if (nextIndex == infoItems.length)
          {
            nextIndex = 0;
          }

          infoDialog.index = nextIndex;

          infoDialog.showItem();

          break;
        }
    }
  }

}
