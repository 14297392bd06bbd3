package unnamed;

public enum CryptoFailureType {
    InternalFailure(0),
    DecryptionFailure(1),
    EncryptionFailure(2);

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
    public static final CryptoFailureTypeCompanion Companion = new CryptoFailureTypeCompanion();
    private final int code;

    CryptoFailureType(int value) {
        this.code = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
