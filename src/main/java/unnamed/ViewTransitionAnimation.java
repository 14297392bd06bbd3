/*
 * Transition listener whose behavior depends on an integer kind, with the target cast to a
 * different type for each kind. Kind 0 restores a view to full opacity at the end. Kind 1 resets
 * an ItemListener. Kind 2, the no-argument default, starts a shared TransitionTarget once and
 * finishes it when its pending count reaches zero. Every end path reports back through markDone.
 */
package unnamed;

import android.util.Property;
import android.view.View;

public final class ViewTransitionAnimation extends TransitionPropagation {
    public final int kind;
    public Object target;

    public ViewTransitionAnimation(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.TransitionPropagation
    public void onTransitionStart(ItemListener transition) {
        switch (this.kind) {
            case 2:
                TransitionTarget transitionTarget = (TransitionTarget) this.target;
                // The started flag lets only the first of several listeners sharing a target call
                // startTransition.
                if (!transitionTarget.started) {
                    transitionTarget.startTransition();
                    transitionTarget.started = true;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.TransitionPropagation
    public final void onTransitionEnd(ItemListener transition) {
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                Property<View, Float> accessor = View.ALPHA;
                accessor.set(view, 1.0f);
                transition.markDone(this);
                return;
            case 1:
                ((ItemListener) this.target).reset();
                transition.markDone(this);
                return;
            // Handles kind 2 and any other kind value.
            default:
                TransitionTarget transitionTarget = (TransitionTarget) this.target;
                // Each end decrements the count. With 2 pending, the first end leaves 1 and the
                // second reaches 0, which finishes the transition and clears started so a later
                // start fires again.
                int i = transitionTarget.pendingCount - 1;
                transitionTarget.pendingCount = i;
                if (i == 0) {
                    transitionTarget.started = false;
                    transitionTarget.finishTransition();
                }
                transition.markDone(this);
                return;
        }
    }

    /**
     * Target stays null here and must be set before a transition starts, because both callbacks
     * cast and dereference it.
     */
    public ViewTransitionAnimation() {
        this.kind = 2;
    }
}
