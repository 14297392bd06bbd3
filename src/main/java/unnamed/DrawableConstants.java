package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableConstants extends Drawable {
    public static final int ZERO = 0;
    /**
     * About 0.7071, the cosine of a 45 degree angle.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
}
