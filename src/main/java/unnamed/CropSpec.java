package unnamed;

import android.graphics.Rect;
import android.util.Size;

/**
 * A resolution, the crop rectangle within it and the rotation in degrees. Two specs with the same
 * three values are equal.
 */
public final class CropSpec {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public CropSpec(Size resolution, Rect cropRect, int rotationDegrees) {
        if (resolution == null) {
            throw new NullPointerException("Null resolution");
        }
        if (cropRect == null) {
            throw new NullPointerException("Null cropRect");
        }
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CropSpec)) {
            return false;
        }
        CropSpec other = (CropSpec) obj;
        return resolution.equals(other.resolution) && cropRect.equals(other.cropRect) && rotationDegrees == other.rotationDegrees;
    }

    @Override
    public int hashCode() {
        return ((((resolution.hashCode() ^ 1000003) * 1000003) ^ cropRect.hashCode()) * 1000003) ^ rotationDegrees;
    }

    @Override
    public String toString() {
        return "CropSpec{resolution=" + resolution + ", cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
