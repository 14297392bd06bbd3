package unnamed;

/**
 * Wraps a set of primitives into one primitive; kind says which: 0 Aead, 1 Mac, 2 hybrid encryption,
 * any other a signer. A PrimitiveRegistry keeps one wrapper per primitive class.
 */
public final class PrimitiveWrapper {
    public final int kind;

    public PrimitiveWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PrimitiveWrapper && ((PrimitiveWrapper) obj).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.kind;
    }
}
