/*
 * Wraps platform WindowInsets in an SDK-specific yz9 implementation and offers a few insets
 * helpers. The constructor picks the implementation class from Build.VERSION.SDK_INT.
 * fromWindowInsets can also feed that implementation the root view's insets, the root view and the
 * system UI visibility. Equality and hashing delegate to the wrapped implementation, so two
 * wrappers compare equal when their implementations do.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wraps platform {@link WindowInsets} in an implementation chosen by SDK level.
 */
public final class WindowInsetsWrapper {

    /**
     * Chosen once at class load: xz9.s on SDK 34 and up, vz9.r on 30 to 33, and yz9.b below 30.
     */
    public static WindowInsetsWrapper defaultInsets;

    public final yz9 impl;

    static {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            defaultInsets = xz9.s;
        } else if (sdk >= 30) {
            defaultInsets = vz9.r;
        } else {
            defaultInsets = yz9.b;
        }
    }

    public WindowInsetsWrapper(WindowInsets insets) {
        int sdk = Build.VERSION.SDK_INT;
        // Thresholds run from newest to oldest, so the first match wins. For example, SDK 32 fails
        // the 34 check, passes 31, and gets wz9.
        if (sdk >= 34) {
            this.impl = new xz9(this, insets);
        } else if (sdk >= 31) {
            this.impl = new wz9(this, insets);
        } else if (sdk >= 30) {
            this.impl = new vz9(this, insets);
        } else if (sdk >= 29) {
            this.impl = new uz9(this, insets);
        } else if (sdk >= 28) {
            this.impl = new tz9(this, insets);
        } else {
            this.impl = new sz9(this, insets);
        }
    }

    /**
     * Reduces each side of the given insets by the given amounts, clamping at zero.
     */
    public static zi5 subtract(zi5 insets, int left, int top, int right, int bottom) {
        // Each side is clamped at zero. For example, insets (10, 20, 30, 40) minus (5, 25, 0, 0)
        // gives (5, 0, 30, 40).
        int left2 = Math.max(0, insets.a - left);
        int top2 = Math.max(0, insets.b - top);
        int right2 = Math.max(0, insets.c - right);
        int bottom2 = Math.max(0, insets.d - bottom);
        // When no side changes, for example when all four amounts are zero, the original object is
        // returned and no new zi5 is built.
        if (left2 == insets.a && top2 == insets.b && right2 == insets.c && bottom2 == insets.d) {
            return insets;
        }
        return zi5.c(left2, top2, right2, bottom2);
    }

    /**
     * @param insets the platform insets, which must not be null
     * @param view   the owner view, or null
     * @return the wrapped insets
     */
    public static WindowInsetsWrapper fromWindowInsets(WindowInsets insets, View view) {
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper(Objects.requireNonNull(insets));
        // Root-level data is copied in only when the view is attached. A null or detached view
        // leaves the wrapper holding just the platform insets.
        if (view != null && view.isAttachedToWindow()) {
            WindowInsetsWrapper rootWindowInsets = st9.a(view);
            yz9 implementation = wrapper.impl;
            implementation.r(rootWindowInsets);
            implementation.d(view.getRootView());
            implementation.t(view.getWindowSystemUiVisibility());
        }
        return wrapper;
    }

    public final WindowInsets toWindowInsets() {
        yz9 impl2 = this.impl;
        // Only an rz9 implementation exposes a platform object through c. Any other implementation
        // makes this method return null.
        if (impl2 instanceof rz9) {
            return ((rz9) impl2).c;
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsWrapper)) {
            return false;
        }

        WindowInsetsWrapper other = (WindowInsetsWrapper) o;
        return Objects.equals(this.impl, other.impl);
    }

    @Override
    public final int hashCode() {
        yz9 impl = this.impl;
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    /**
     * Builds the wrapper on the base yz9, with no platform insets passed in.
     */
    public WindowInsetsWrapper() {
      this.impl = new yz9(this);
    }
}
