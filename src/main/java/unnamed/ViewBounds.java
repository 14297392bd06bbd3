package unnamed;

import android.view.View;

/**
 * The view whose bounds a bounds animation moves, kept alive by the animation's listener.
 */
public final class ViewBounds {
    public final View view;

    public ViewBounds(View view) {
        this.view = view;
    }
}
