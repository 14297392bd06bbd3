/*
 * IllegalStateException that keeps an optional HttpResponse, cause and message in its own fields,
 * which getCause and getMessage return in place of the inherited ones.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class ContextualIllegalStateException extends IllegalStateException {
    public final Throwable cause;
    public final HttpResponse context;
    public final String message;

    public ContextualIllegalStateException(HttpResponse context, Throwable th, String message) {
        this.context = context;
        this.cause = th;
        this.message = message;
    }

    /**
     * Bit 1 of i nulls errorContext and bit 2 nulls th, so with i = 3 only the message is kept.
     */
    public ContextualIllegalStateException(HttpResponse errorContext, Throwable th, String str, int i) {
        this((i & 1) != 0 ? null : errorContext, (i & 2) != 0 ? null : th, str);
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
