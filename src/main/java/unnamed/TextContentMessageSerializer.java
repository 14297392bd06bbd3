package unnamed;

/**
 * The serializer of TextContentMessage under the name its constructor gives it: A4xGetDeviceConfigRequestSerializer
 * reads and writes TextContentMessage.
 */
public final class TextContentMessageSerializer {
    public static final A4xGetDeviceConfigRequestSerializer INSTANCE = A4xGetDeviceConfigRequestSerializer.INSTANCE;

    private TextContentMessageSerializer() {
    }
}
