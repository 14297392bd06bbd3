package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationMarker {
    public static CancellationMarker CANCELLED;
    public static CancellationMarker CANCELLED_NO_STACK;

    public final Throwable cause;

    static {
        // When Future2.disabled is set, both shared markers are null and users must allow for that.
        // Otherwise they are two distinct instances with no cause.
        if (Future2.disabled) {
            CANCELLED = null;
            CANCELLED_NO_STACK = null;
        } else {
            CANCELLED = new CancellationMarker(null);
            CANCELLED_NO_STACK = new CancellationMarker(null);
        }
    }

    public CancellationMarker(CancellationException cause) {
        this.cause = cause;
    }

}
