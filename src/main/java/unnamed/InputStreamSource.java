package unnamed;

import java.io.IOException;
import java.io.InputStream;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * An okio Source reading an InputStream under the given timeout: each read first checks the
 * timeout, then reads through okio's own stream source. Closing closes the stream.
 */
public class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;
    private final Source delegate;

    public InputStreamSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
        this.delegate = Okio.source(input);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount > 0) {
            this.timeout.throwIfReached();
        }
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        return "source(" + this.input + ")";
    }
}
