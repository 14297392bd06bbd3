package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Helpers the generated deserializers share. */
public final class UnitUtilKt {
    private UnitUtilKt() {
    }

    /** A deserializer met an element index its descriptor does not have: reports it as kotlinx does. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
