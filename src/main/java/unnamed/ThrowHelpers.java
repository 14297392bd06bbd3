package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Errors generated deserializers report. */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    /** Reports an element index the descriptor does not have: throws UnknownFieldException. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
