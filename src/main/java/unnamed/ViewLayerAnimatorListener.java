/*
 * Listener for a single view. At start, it switches to a hardware layer only if the view has
 * overlapping rendering and no layer yet, and records this in layerChanged. At end, it resets the
 * layer to none only in that case.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Switches the view to a hardware layer while it animates and restores full transition alpha at the end.
 */
public final class ViewLayerAnimatorListener extends AnimatorListenerAdapter {
    public boolean layerChanged = false;
    public final View view;

    public ViewLayerAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setTransitionAlpha(1.0f);
        // Only a layer this listener set is removed, so a layer the view already had stays through
        // the animation.
        if (this.layerChanged) {
            this.view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View view = this.view;
        WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        // Views without overlapping rendering skip the layer, since a hardware layer brings no
        // alpha benefit for them.
        if (view.hasOverlappingRendering() && this.view.getLayerType() == View.LAYER_TYPE_NONE) {
            this.layerChanged = true;
            this.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
}
