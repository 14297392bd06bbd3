package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The codec of the video player's pigeon channels (VideoPlayerPlugin.setUp): the standard values, and a
 * CreateMessage as type 128 followed by the list of its fields in constructor order.
 */
public final class PigeonCodec extends DefaultCodec {
    public static final PigeonCodec INSTANCE = new PigeonCodec();
    private static final int CREATE_MESSAGE = 128;

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof CreateMessage) {
            CreateMessage m = (CreateMessage) value;
            stream.write(CREATE_MESSAGE);
            writeValue(stream, Arrays.asList(m.assetName, m.uri, m.packageName, m.formatHint, m.httpHeaders,
                    m.bufferSize, m.cacheSize));
        } else {
            super.writeValue(stream, value);
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if ((type & 0xFF) != CREATE_MESSAGE) {
            return super.readValueOfType(type, buffer);
        }
        List f = (List) readValue(buffer);
        return new CreateMessage((String) f.get(0), (String) f.get(1), (String) f.get(2), (String) f.get(3),
                (Map) f.get(4), toLong(f.get(5)), toLong(f.get(6)));
    }

    // The standard encoding sends small whole numbers as 32-bit values.
    private static Long toLong(Object n) {
        return n == null ? null : ((Number) n).longValue();
    }
}
