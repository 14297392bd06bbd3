package unnamed;

/**
 * Starts loading in the background and reports to the callback when done.
 */
public interface Initializer {
    void initialize(EmojiLoadCallback callback);
}
