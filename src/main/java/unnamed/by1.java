package unnamed;

import com.google.protobuf.CodedOutputStream;
import io.ktor.client.request.HttpRequestBuilder;

/**
 * Small shared helpers (a compiler-made helper class): the size of a length-delimited entry added to a
 * running total, a new HTTP request builder, and the error an encoder raises for a value it cannot
 * write.
 */
public final class by1 {

    private by1() {
    }

    /** total plus tagSize plus the length prefix of length plus size bytes of data. */
    public static int a(int length, int size, int tagSize, int total) {
        return CodedOutputStream.computeUInt32SizeNoTag(length) + size + tagSize + total;
    }

    /** A new, empty request builder. */
    public static HttpRequestBuilder c() {
        return new HttpRequestBuilder();
    }

    /** The error for a value this encoder has no writer for. */
    public static RuntimeException e(Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new IllegalArgumentException("No encoder for " + type);
    }
}
