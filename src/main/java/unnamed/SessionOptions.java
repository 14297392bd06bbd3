package unnamed;

/**
 * Options a StorageSession writer is opened with.
 */
public final class SessionOptions {
}
