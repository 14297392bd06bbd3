package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Percent-encoding of URL parts (RFC 3986): letters and digits (unreserved) and "-._~"
 * (allowedSymbols) stay as they are, a space becomes "%20" and every other UTF-8 byte becomes
 * "%XX" with upper-case hex digits.
 */
public final class UrlEncoder {
    public static final Set<Byte> unreserved;
    public static final Set<Byte> allowedSymbols;

    static {
        Set<Byte> letters = new HashSet<>();
        for (char c = 'a'; c <= 'z'; c++) {
            letters.add((byte) c);
            letters.add((byte) Character.toUpperCase(c));
        }
        for (char c = '0'; c <= '9'; c++) {
            letters.add((byte) c);
        }
        unreserved = Collections.unmodifiableSet(letters);
        Set<Byte> symbols = new HashSet<>();
        for (char c : "-._~".toCharArray()) {
            symbols.add((byte) c);
        }
        allowedSymbols = Collections.unmodifiableSet(symbols);
    }

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private UrlEncoder() {
    }

    /** "%XX" for one byte. */
    public static String percentEncode(byte value) {
        return new String(new char[]{'%', HEX[(value >> 4) & 15], HEX[value & 15]});
    }

    public static String encode(String text) {
        StringBuilder builder = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            if (b == ' ') {
                builder.append("%20");
            } else if (unreserved.contains(b) || allowedSymbols.contains(b)) {
                builder.append((char) b);
            } else {
                builder.append(percentEncode(b));
            }
        }
        return builder.toString();
    }

    /** Turns every "%XX" back into its byte and reads the result as UTF-8. */
    public static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
