package unnamed;

import android.view.View;

/**
 * Told when the animation of a view starts, ends or is cancelled.
 */
public interface ViewAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
