/*
 * Toggles a light navigation bar on the wrapped window. Enabling clears translucent navigation and
 * turns on drawing of system bar backgrounds before setting the flag, because the light flag takes
 * effect only when the window draws the bar itself.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class FullscreenWindowController extends WindowAppearanceController {
	// 0x10 is the light navigation bar system UI flag.
	@Override
	public final void b(final boolean enabled) {
		final Window window = this.a;
		if (enabled) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			final View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
			return;
		}
		final View decorView2 = window.getDecorView();
		// Disabling clears only the light flag and leaves the window flags set by the enabled
		// branch in place.
		decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
	}

	public FullscreenWindowController(Window window) {
		super(window);
	}
}
