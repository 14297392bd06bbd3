package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher the share and request tasks run their blocking I/O on: Dispatchers.IO. */
public final class o89 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private o89() {
    }
}
