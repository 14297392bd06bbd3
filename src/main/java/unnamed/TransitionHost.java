package unnamed;

import android.view.ViewGroup;

/**
 * The scene root whose running transitions are tracked.
 */
public final class TransitionHost {
    public final ViewGroup sceneRoot;

    public TransitionHost(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }
}
