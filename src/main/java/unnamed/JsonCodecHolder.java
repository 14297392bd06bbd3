package unnamed;

/**
 * The JSON method codec of a channel: calls and replies encoded as JSON text.
 */
public final class JsonCodecHolder {
    public static final JsonCodecHolder INSTANCE = new JsonCodecHolder();

    private JsonCodecHolder() {
    }
}
