package unnamed;

/**
 * Told when the emoji metadata has loaded, or why loading failed.
 */
public abstract class EmojiLoadCallback {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable error);
}
