/*
 * A proxy stream that tags every IOException from the wrapped stream with a per-instance random
 * UUID. Callers can then tell whether a caught exception came from this stream. isCauseOf tests
 * for that tag, and throwIfCauseOf rethrows the original exception when it matches.
 */
package unnamed;

import org.apache.commons.io.input.ProxyInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.UUID;

public abstract class TaggedCauseInputStream extends ProxyInputStream {
    private final Serializable tag;

    public TaggedCauseInputStream(InputStream in) {
        super(in);
        // A new UUID per stream keeps exceptions from two streams distinguishable.
        this.tag = UUID.randomUUID();
    }

    @Override
    public void handleIOException(IOException e) throws TaggedIOException {
        throw new TaggedIOException(e, this.tag);
    }

    public boolean isCauseOf(Throwable throwable) {
        return this.tag != null && (throwable instanceof TaggedIOException) && this.tag.equals(((TaggedIOException) throwable).payload);
    }

    public void throwIfCauseOf(Throwable throwable) throws IOException {
        if (this.tag != null && (throwable instanceof TaggedIOException) && this.tag.equals(((TaggedIOException) throwable).payload)) {
            throw ((TaggedIOException) throwable).getCause();
        }
    }
}
