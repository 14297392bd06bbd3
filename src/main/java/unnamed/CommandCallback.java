package unnamed;

/**
 * data is typed as Object, so this interface does not fix its runtime type.
 */
public interface CommandCallback {

    /**
     * Called with a message type and its payload.
     *
     * @param commandType The type of the message.
     * @param data The message payload.
     */
    void onMessage(int commandType, Object data);

    /**
     * Called when the callback is closed.
     */
    void onClosed();
}
