// Stand-in for androidx.camera.core.DynamicRange (CameraX, an AAR Maven can't use): only the
// members the app uses. A dynamic range is an encoding with a bit depth.
package androidx.camera.core;

import java.util.Objects;

public final class DynamicRange {
    /** Standard dynamic range: SDR encoding (1) at 8 bits. */
    public static final DynamicRange SDR = new DynamicRange(1, 8);

    private final int encoding;
    private final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public int getEncoding() {
        return encoding;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DynamicRange)) return false;
        DynamicRange other = (DynamicRange) o;
        return encoding == other.encoding && bitDepth == other.bitDepth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(encoding, bitDepth);
    }

    @Override
    public String toString() {
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
