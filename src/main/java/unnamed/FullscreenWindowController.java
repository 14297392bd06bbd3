package unnamed;

import android.view.View;
import android.view.Window;

public final class FullscreenWindowController extends WindowAppearanceController {
	// 0x10 is the light navigation bar system UI flag.
	@Override
	public final void b(final boolean enabled) {
		final Window window = this.a;
		if (enabled) {
			// Translucent navigation must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
			// the light navigation flag to take effect.
			window.clearFlags(134217728);
			window.addFlags(Integer.MIN_VALUE);
			final View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
			return;
		}
		final View decorView2 = window.getDecorView();
		// Disabling clears only the 0x10 bit. The window flags set above stay as they are.
		decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & 0xFFFFFFEF);
	}

	public FullscreenWindowController(Window window) {
		super(window);
	}
}
