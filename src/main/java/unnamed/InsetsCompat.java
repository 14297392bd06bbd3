package unnamed;

import android.graphics.Insets;

/** Insets on the four sides, in pixels; toInsets gives the platform's Insets. */
public final class InsetsCompat {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }
}
