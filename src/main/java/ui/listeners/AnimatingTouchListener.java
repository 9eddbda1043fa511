/*
 * Starts the adapter's shared rotating animation on whatever view is touched.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import jp.co.MIVITEC.calcrupee.activity.BadgeActivity;

public final class AnimatingTouchListener
  implements                      View.OnTouchListener
{
  public final BadgeActivity.BadgeAdapter owner;

  public AnimatingTouchListener (final BadgeActivity.BadgeAdapter owner)
  {
    this.owner = owner;
  }

  @Override
  public final boolean onTouch (
                          final View v,
                          final MotionEvent event)
  {
    // Runs for every touch event, restarting the animation each time. Returning true consumes the
    // event, so the view's own click handling does not run.
    v.startAnimation (this.owner.rotatingAnimation);
    return true;
  }

}
