/*
 * Builds RequestBody objects backed by an okio Buffer, either from a string encoded in the media
 * type's charset or from a byte array copied as is.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okio.Buffer;
import kotlin.text.Charsets;

/* Factory */
public final class RequestBodies {

    public static RequestBody createFromString(String data, MediaType mediaType) {
        data.getClass();
        // This counts characters, not encoded bytes; with this value the whole string is written.
        int byteCount = data.length();
        // UTF-8 is used unless the media type names another charset.
        Charset targetCharset = Charsets.UTF_8;

        if (mediaType != null) {
            Charset typeCharset = mediaType.charset(null);
            if (typeCharset == null) {
                // A media type without a charset gets one appended, e.g. text/plain becomes
                // text/plain; charset=utf-8. If that text fails to parse, the body is created with
                // no media type.
                String withCharset = mediaType + "; charset=utf-8";
                try {
                    mediaType = MediaTypeParser.parse(withCharset);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                targetCharset = typeCharset;
            }
        }

        Buffer buffer = new Buffer();
        if (byteCount >= 0) {
            if (byteCount > data.length()) {
                String message = Strings.messageBuilder(byteCount, "endIndex > string.length: ", " > ")
                        .append(data.length()).toString();
                throw new IllegalArgumentException(message.toString());
            }
            if (targetCharset.equals(Charsets.UTF_8)) {
                buffer.writeUtf8(0, byteCount, data);
            } else {
                String targetString = data.substring(0, byteCount);
                byte[] bytes = targetString.getBytes(targetCharset);
                bytes.getClass();
                buffer.write(bytes, 0, bytes.length);
            }
        } else {
            Failures.illegalArgument(LogUtils.format("endIndex < beginIndex: ", byteCount, 0, " < "));
        }

        // The content length is the buffer's size after encoding, so multi-byte characters count
        // as several bytes.
        return new RequestBody(mediaType, buffer.size, buffer);
    }

    public static RequestBody createFromBytes(byte[] data, MediaType mediaType) {
        data.getClass();
        Buffer buffer = new Buffer();
        buffer.write(data, 0, data.length);
        // The length comes from the array, and it equals the buffer size because the whole array
        // is written.
        return new RequestBody(mediaType, data.length, buffer);
    }
}
