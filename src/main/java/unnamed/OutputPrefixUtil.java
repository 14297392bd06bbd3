package unnamed;

/**
 * The five-byte prefixes put before a key's output: a start byte (1 for TINK, 0 for LEGACY and
 * CRUNCHY) followed by the key id, big-endian.
 */
public final class OutputPrefixUtil {
    private static final byte TINK_START_BYTE = 1;
    private static final byte LEGACY_START_BYTE = 0;

    private OutputPrefixUtil() {
    }

    public static BytesWrapper tinkOutputPrefix(int keyId) {
        return prefix(TINK_START_BYTE, keyId);
    }

    public static BytesWrapper legacyOutputPrefix(int keyId) {
        return prefix(LEGACY_START_BYTE, keyId);
    }

    private static BytesWrapper prefix(byte startByte, int keyId) {
        byte[] bytes = java.nio.ByteBuffer.allocate(5).put(startByte).putInt(keyId).array();
        return BytesWrapper.copyOf(bytes);
    }
}
