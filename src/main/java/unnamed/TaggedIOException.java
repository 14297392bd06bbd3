/*
 * IOException that wraps another IOException with a Serializable payload and takes over the
 * cause's message.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;

public final class TaggedIOException extends IOException {

    public final Serializable payload;

    @Override
    public final synchronized IOException getCause() {
        // The cast holds because the only constructor sets an IOException as the cause, and a
        // cause set that way cannot be replaced later.
        return (IOException) super.getCause();
    }

    public TaggedIOException(IOException cause, Serializable payload) {
        super(cause.getMessage(), cause);
        this.payload = payload;
    }
}
