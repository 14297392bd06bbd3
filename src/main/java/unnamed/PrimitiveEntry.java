package unnamed;

/**
 * One key's Aead in a primitive set.
 */
public final class PrimitiveEntry {
    public final Aead aead;

    public PrimitiveEntry(Aead aead) {
        this.aead = aead;
    }
}
