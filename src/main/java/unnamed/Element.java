package unnamed;

/**
 * One element stored in a RingFile: where its header starts and how many payload bytes follow the
 * header's 4-byte length field.
 */
public final class Element {
    public final int headerPosition;
    public final int length;

    public Element(int headerPosition, int length) {
        this.headerPosition = headerPosition;
        this.length = length;
    }
}
