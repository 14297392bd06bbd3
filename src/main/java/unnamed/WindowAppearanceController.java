package unnamed;

import android.view.Window;

/**
 * Base of the window-appearance controllers (the role of AndroidX's WindowInsetsControllerCompat.Impl): holds the
 * window a controller changes; b(enabled) switches the light navigation bar appearance on or off.
 */
public abstract class WindowAppearanceController {
    public final Window a;

    public WindowAppearanceController(Window window) {
        this.a = window;
    }

    public abstract void b(boolean enabled);
}
