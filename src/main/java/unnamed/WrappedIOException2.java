/*
 * IOException subclass whose only constructor takes a Throwable and records it as the cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException2
extends IOException {
    public WrappedIOException2(Throwable throwable) {
        super(throwable);
    }
}
