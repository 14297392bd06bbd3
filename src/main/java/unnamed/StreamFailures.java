package unnamed;

import java.io.IOException;
import java.util.Iterator;

/**
 * Builds the failure GuardedInputStream throws while a resource it guards is still open: the next entry of the
 * iterator names that resource (an IOException entry is thrown as it is; another Throwable becomes the cause).
 */
public final class StreamFailures {
    private StreamFailures() {
    }

    public static IOException fromIterator(Iterator iterator) {
        Object entry = iterator.next();
        if (entry instanceof IOException) {
            return (IOException) entry;
        }
        if (entry instanceof Throwable) {
            return new IOException((Throwable) entry);
        }
        return new IOException("Read while a guarded resource is open: " + entry);
    }
}
