/*
 * Streams the payload of one element stored in a RingFile, starting 4 bytes past the element's
 * headerPosition. RingFile.wrap maps every advanced offset back into the ring. Both read methods
 * share position and remaining, so reads through either one move the same cursor. Once the
 * element's length is used up, both return -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class QueueFileInputStream
extends InputStream {
    public final RingFile queue;
    public int position;
    public int remaining;

    public QueueFileInputStream(RingFile ringFile, Element element) {
        this.queue = ringFile;
        // The payload starts 4 bytes after headerPosition; wrap folds that offset back into the
        // ring if it runs past the end.
        this.position = ringFile.wrap(element.headerPosition + 4);
        this.remaining = element.length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        if (buffer != null) {
            // (offset | count) is negative if either value is negative, so one test rejects both;
            // the second test rejects a range that runs past the buffer's end.
            if ((offset | count) >= 0 && count <= buffer.length - offset) {
                int available = this.remaining;
                if (available <= 0) {
                    return -1;
                }
                // Clamps the read to the bytes left in the element. Example: a count of 100 with
                // 30 remaining reads 30, and the next call returns -1.
                count = count > available ? available : count;
                int start = this.position;
                RingFile ringFile = this.queue;
                ringFile.read(start, offset, count, buffer);
                this.position = ringFile.wrap(this.position + count);
                this.remaining -= count;
                return count;
            }
            throw new ArrayIndexOutOfBoundsException();
        }
        // Reached only for a null buffer; the method returns 0 only if this check returns
        // normally.
        Checks.checkNotNullParameter("buffer");
        return 0;
    }

    @Override
    public final int read() throws IOException {
        RingFile ringFile = this.queue;
        RandomAccessFile randomAccessFile = ringFile.file;
        if (this.remaining == 0) {
            return -1;
        }
        randomAccessFile.seek(this.position);
        int value = randomAccessFile.read();
        this.position = ringFile.wrap(this.position + 1);
        --this.remaining;
        return value;
    }
}
