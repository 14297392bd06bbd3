/*
 * Animator listener that stores a ViewBounds but overrides no callbacks, so every callback keeps
 * the adapter's empty default.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {

  private ViewBounds mViewBounds;

  public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
    mViewBounds = viewBounds;
  }
}
