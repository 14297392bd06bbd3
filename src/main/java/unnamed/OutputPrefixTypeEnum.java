package unnamed;

/**
 * How a key's ciphertexts and signatures are prefixed (the keyset proto's OutputPrefixType), with its
 * wire number. UNRECOGNIZED stands for a number this enum does not know.
 */
public enum OutputPrefixTypeEnum {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4),
    UNRECOGNIZED(-1);

    private final int value;

    OutputPrefixTypeEnum(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /** The constant with this wire number, or null for a number that has none. */
    public static OutputPrefixTypeEnum forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_PREFIX;
            case 1:
                return TINK;
            case 2:
                return LEGACY;
            case 3:
                return RAW;
            case 4:
                return CRUNCHY;
            default:
                return null;
        }
    }
}
