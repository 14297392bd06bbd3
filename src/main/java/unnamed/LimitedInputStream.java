/*
 * Limits a wrapped stream to a given number of bytes across reads and skips. remaining drops by
 * each byte consumed, and once it reaches zero, reads report end of stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(InputStream inputStream, int i) {
        super(inputStream);
        this.remaining = i;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int read = super.read();
        if (read >= 0) {
            this.remaining--;
        }
        return read;
    }

    @Override
    public final long skip(long j) throws IOException {
        // The skipped count fits in an int because the request never exceeds remaining.
        int skip = (int) super.skip(Math.min(j, (long) this.remaining));
        if (skip >= 0) {
            this.remaining -= skip;
        }
        return (long) skip;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.remaining;
        if (i3 <= 0) {
            return -1;
        }
        // Caps each request at remaining, so asking for 100 bytes with 40 left reads at most 40.
        int read = super.read(bArr, i, Math.min(i2, i3));
        if (read >= 0) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final int available() throws IOException {
        return Math.min(super.available(), this.remaining);
    }
}
