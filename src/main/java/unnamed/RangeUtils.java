package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Bitmap helpers for snapshots. */
public final class RangeUtils {

    private RangeUtils() {
    }

    /** A new bitmap holding source flipped left to right. */
    public static Bitmap mirror(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
