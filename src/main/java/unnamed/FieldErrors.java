package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Errors generated deserializers report. */
public final class FieldErrors {
    private FieldErrors() {
    }

    /** Reports an element index the descriptor does not have: throws UnknownFieldException. */
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
