package unnamed;

@zi8
public final class KeyIdPair {
    public static final KeyIdPairCompanion Companion = new KeyIdPairCompanion();
    public final String keyId;
    public final String keyValue;

    /**
     * Constructor used by deserialisation. Bits 0 and 1 of n mark keyId and keyValue as present,
     * and both are required. A mask missing either goes to y4b.c, and if that returns, throw null
     * raises NullPointerException.
     */
    public KeyIdPair(int n, String keyId, String keyValue) {
        if ((n & 3) != 3) {
            y4b.c(n, 3, KeyIdPairSerializer.INSTANCE.d());
            throw null;
        }
        this.keyId = keyId;
        this.keyValue = keyValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyIdPair)) {
            return false;
        }
        KeyIdPair keyIdPair = (KeyIdPair) other;
        if (!en5.b(keyId, keyIdPair.keyId)) {
            return false;
        }
        return en5.b(keyValue, keyIdPair.keyValue);
    }

    @Override
    public final int hashCode() {
        String keyId = this.keyId;
        int hash = keyId != null ? keyId.hashCode() : 0;
        String keyValue = this.keyValue;
        return (hash * 31) + (keyValue != null ? keyValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        c26 json = JsonHolder.json;
        json.getClass();
        return json.d((n56) Companion.serializer(), this);
    }
}
