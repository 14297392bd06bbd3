/*
 * Runs an action once, on the next pre-draw of a view, then removes itself both as pre-draw
 * listener and as attach-state listener. runOnPreDraw registers one instance for both roles.
 * Attaching refreshes the stored ViewTreeObserver. Detaching removes the listener without running
 * the action, so the action is dropped if the view leaves the window first.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * The view whose next pre-draw is awaited
     */
    public final View mView;
    /**
     * The viewTreeObserver for which we are waiting for draw event
     */
    public ViewTreeObserver mViewTreeObserver;
    /**
     * The action to run on the next pre-draw
     */
    public final Runnable mAction;

    public PreDrawAttachListener(View view, Runnable action) {
        this.mView = view;
        this.mViewTreeObserver = view.getViewTreeObserver();
        this.mAction = action;
    }

    public static void runOnPreDraw(View view, Runnable action) {
        if (view != null) {
            PreDrawAttachListener listener = new PreDrawAttachListener(view, action);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
            return;
        }
        Checks.checkNotNull("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        // On Android, removing from a dead observer throws IllegalStateException, so when the
        // stored observer is dead the view's current one is used instead.
        if (mViewTreeObserver.isAlive()) {
            mViewTreeObserver.removeOnPreDrawListener(this);
        } else {
            mView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        mView.removeOnAttachStateChangeListener(this);
        mAction.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        mViewTreeObserver = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        if (mViewTreeObserver.isAlive()) {
            mViewTreeObserver.removeOnPreDrawListener(this);
        } else {
            mView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        mView.removeOnAttachStateChangeListener(this);
    }
}
