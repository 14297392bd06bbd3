package unnamed;

import com.google.common.io.BaseEncoding;

/**
 * Formats bytes for display: lowercase hexadecimal, two digits a byte (Guava's base16 encoding).
 */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    /** {0x0a, (byte) 0xff} gives "0aff". */
    public static String format(byte[] data) {
        return BaseEncoding.base16().lowerCase().encode(data);
    }
}
