package unnamed;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Builds window insets: target is the platform builder, started empty or from existing insets.
 * applyInsets sets the insets of the given types; this base sets them as the system window
 * insets, and subclasses may set them by type.
 */
public class SplitInsetsRuleBase {
    public final WindowInsets.Builder target;

    public SplitInsetsRuleBase() {
        this.target = new WindowInsets.Builder();
    }

    public SplitInsetsRuleBase(WindowInsetsCompat insets) {
        WindowInsets platform = insets == null ? null : insets.toWindowInsets();
        this.target = platform == null ? new WindowInsets.Builder() : new WindowInsets.Builder(platform);
    }

    @SuppressWarnings("deprecation")
    public void applyInsets(int splitType, InsetsCompat insets) {
        target.setSystemWindowInsets(insets.toInsets());
    }

    public WindowInsetsCompat build() {
        return WindowInsetsCompat.toWindowInsetsCompat(target.build());
    }
}
