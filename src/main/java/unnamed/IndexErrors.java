package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Failures of hand-written serializers' decode loops. */
public final class IndexErrors {

    private IndexErrors() {
    }

    /** An element index the serializer's descriptor does not have: always throws UnknownFieldException. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
