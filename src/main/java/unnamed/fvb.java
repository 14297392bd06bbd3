package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ExceptionsKt;

/** Builds a cancellation exception with a message and a cause (kotlinx's CancellationException()). */
public final class fvb {
    private fvb() {
    }

    public static CancellationException a(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }
}
