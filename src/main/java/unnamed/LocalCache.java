package unnamed;

/** Holds the app's local key-value store; null until one is installed, and then nothing is persisted. */
public final class LocalCache {
    public static volatile KeyValueStore store;

    private LocalCache() {
    }
}
