package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Passes a view animator's events to a ViewAnimatorListener, together with the animated view.
 */
public final class ViewAnimatorListenerAdapter extends AnimatorListenerAdapter {
    public final ViewAnimatorListener listener;
    public final View view;

    public ViewAnimatorListenerAdapter(ViewAnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.listener.onAnimationStart(this.view);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.listener.onAnimationEnd(this.view);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.listener.onAnimationCancel(this.view);
    }
}
