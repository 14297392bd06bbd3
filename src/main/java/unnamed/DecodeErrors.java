package unnamed;

/** Decode errors of the generated deserializers; the same reports as ThrowHelpers. */
public final class DecodeErrors {
    private DecodeErrors() {
    }

    /** Reports an element index the descriptor does not have (throws UnknownFieldException). */
    public static void unknownField(int index) {
        ThrowHelpers.unknownField(index);
    }
}
