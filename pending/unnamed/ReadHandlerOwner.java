package unnamed;

/**
 * Holds the read handler waiting on this owner (null while none waits). The static accessors are
 * what ReadHandlerReferenceProperty reads and writes through.
 */
public class ReadHandlerOwner {
    public volatile CancellableTask readHandlerReference;

    public static CancellableTask getReadHandlerReference(ReadHandlerOwner owner) {
        return owner.readHandlerReference;
    }

    public static void setReadHandlerReference(ReadHandlerOwner owner, CancellableTask handler) {
        owner.readHandlerReference = handler;
    }
}
