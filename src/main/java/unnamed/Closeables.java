package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closes a resource, logging and swallowing an IOException (Guava's Closeables.close(c, true)). */
public final class Closeables {
    private Closeables() {}

    public static void closeQuietly(Closeable closeable) {
        try {
            com.google.common.io.Closeables.close(closeable, true);
        } catch (IOException impossible) {
            // close(c, true) swallows IOException, so nothing reaches here.
            throw new AssertionError(impossible);
        }
    }
}
