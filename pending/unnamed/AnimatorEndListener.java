/*
 * Animator listener with two behaviours, chosen by which constructor is used. In mode 0 it keeps
 * an ItemListener's runningAnimators and a shared animator list in step with animators as they
 * start and end. In mode 1 it completes a transition when the animation ends: it sets the holder's
 * state fraction to 1 and applies it to the view.
 */
package unnamed;

import java.util.ArrayList;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    // 0: tracks running animators, 1: completes a transition
    public final int mode;
    public final Object target;
    public final Object owner;

    public AnimatorEndListener(ItemListener itemListener, ArrayList<Animator> animatorList) {
        this.mode = 0;
        this.target = itemListener;
        this.owner = animatorList;
    }

    /**
     * Mode 1 stores the holder in owner and the view in target, the reverse of mode 0's layout,
     * which onAnimationEnd follows when it casts.
     */
    public AnimatorEndListener(TransitionHolder transitionHolder, View view) {
        this.mode = 1;
        this.owner = transitionHolder;
        this.target = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ((ArrayList<Animator>) obj2).remove(animator);
                ((ItemListener) obj).runningAnimators.remove(animator);
                return;
            default:
                TransitionHolder transitionHolder = (TransitionHolder) obj2;
                // Android calls onAnimationEnd after a cancel too, so forcing fraction 1.0 before
                // apply leaves the view in the end state either way.
                transitionHolder.state.setFraction(1.0f);
                TransitionUtils.apply(transitionHolder, (View) obj);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ((ItemListener) this.target).runningAnimators.add(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
