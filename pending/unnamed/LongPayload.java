package unnamed;

public final class LongPayload
extends PayloadBase {
    public long value;

    /**
     * n is passed to PayloadBase, and value starts at 0.
     */
    public LongPayload(int n) {
        super(n);
    }
}
