package unnamed;

/**
 * The crop rectangle a video stream's sequence parameter set gives (left, top, right and bottom edges
 * in pixels of the coded picture); decoders compare it to notice a change of format.
 */
public final class CropRegion {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public CropRegion(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Whether the stream crops anything: an edge other than 0. */
    public boolean isSet() {
        return left != 0 || top != 0 || right != 0 || bottom != 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CropRegion)) return false;
        CropRegion that = (CropRegion) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "CropRegion(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
