package unnamed;

/**
 * Colour description of a video track: colour space, range and transfer characteristics (-1 when unknown).
 */
public final class ColorInfo {
    /** BT.709 colour space, limited range, SDR transfer. */
    public static final ColorInfo DEFAULT = new ColorInfo(1, 2, 3);

    public final int space;
    public final int range;
    public final int transfer;

    public ColorInfo(int space, int range, int transfer) {
        this.space = space;
        this.range = range;
        this.transfer = transfer;
    }

    /** True when space, range and transfer are all known. */
    public final boolean isValid() {
        return this.space != -1 && this.range != -1 && this.transfer != -1;
    }
}
