package unnamed;

import java.nio.charset.Charset;

/** Encodes text to bytes in a given charset. */
public final class TextBytes {
    private TextBytes() {
    }

    public static byte[] encode(String text, Charset charset) {
        return text.getBytes(charset);
    }
}
