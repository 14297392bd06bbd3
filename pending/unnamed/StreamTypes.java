package unnamed;

import java.io.InputStream;
import java.util.Set;

public abstract class StreamTypes {
    public static final Set STREAM_TYPES;

    static {
        // A one-element set holding the class reference for InputStream.
        qu1[] types = new qu1[1];
        types[0] = a48.a(InputStream.class);
        STREAM_TYPES = zm8.d(types);
    }
}
