package unnamed;

import android.os.StrictMode;

/**
 * Lets the current thread read from disk while open (as fetching preferences does), and puts the thread's
 * previous StrictMode policy back when closed.
 */
public final class CloseableScope implements AutoCloseable {
    private final StrictMode.ThreadPolicy previous;

    private CloseableScope(StrictMode.ThreadPolicy previous) {
        this.previous = previous;
    }

    public static CloseableScope open() {
        return new CloseableScope(StrictMode.allowThreadDiskReads());
    }

    @Override
    public void close() {
        StrictMode.setThreadPolicy(previous);
    }
}
