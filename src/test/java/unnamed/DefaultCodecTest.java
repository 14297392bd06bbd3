package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The pigeon channels' codec: Flutter's standard message encoding, both ways. */
public class DefaultCodecTest {
    private final BufferCodec codec = new DefaultCodec(6);

    private static byte[] bytes(ByteBuffer buffer) {
        byte[] out = new byte[buffer.remaining()];
        buffer.duplicate().get(out);
        return out;
    }

    @Test
    public void encodesInFlutterStandardLayout() {
        // A list of one double: list type, size 1, double type, zero padding to offset 8, little-endian value.
        assertArrayEquals(new byte[] {12, 1, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xf0, 0x3f},
                bytes(codec.encode(Arrays.asList(1.0))));
        assertArrayEquals(new byte[] {7, 2, 'h', 'i'}, bytes(codec.encode("hi")));
        assertArrayEquals(new byte[] {3, 5, 0, 0, 0}, bytes(codec.encode(5)));
    }

    @Test
    public void decodesWhatItEncodes() {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", 7L);
        message.put("name", "webview");
        message.put("enabled", true);
        message.put("args", Arrays.asList(1, null, 2.5));
        message.put("data", new byte[] {1, 2, 3});
        Map<?, ?> decoded = (Map<?, ?>) codec.decode(codec.encode(message));
        assertEquals(7L, decoded.get("id"));
        assertEquals("webview", decoded.get("name"));
        assertEquals(true, decoded.get("enabled"));
        assertEquals(Arrays.asList(1, null, 2.5), (List<?>) decoded.get("args"));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) decoded.get("data"));
        assertNull(codec.encode(null));
        assertNull(codec.decode(null));
    }
}
