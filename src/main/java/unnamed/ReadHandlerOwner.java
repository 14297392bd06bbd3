package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Holds the read handler waiting on this owner (null while none waits). The static accessors are
 * what ReadHandlerReferenceProperty reads and writes through.
 */
public class ReadHandlerOwner {
    public volatile CancellableContinuation readHandlerReference;

    public static CancellableContinuation getReadHandlerReference(ReadHandlerOwner owner) {
        return owner.readHandlerReference;
    }

    public static void setReadHandlerReference(ReadHandlerOwner owner, CancellableContinuation handler) {
        owner.readHandlerReference = handler;
    }
}
