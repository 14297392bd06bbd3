package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file used as a ring buffer: it opens with a header of headerLength bytes, and a position at or
 * past fileLength wraps round to just after that header. Element payloads are read through it.
 */
public final class RingFile {
    public final RandomAccessFile file;
    public final int headerLength;
    public int fileLength;

    public RingFile(RandomAccessFile file, int headerLength, int fileLength) {
        this.file = file;
        this.headerLength = headerLength;
        this.fileLength = fileLength;
    }

    /** Maps a position that ran past the end of the file back into the ring. */
    public int wrap(int position) {
        return position < this.fileLength ? position : this.headerLength + position - this.fileLength;
    }

    /** Reads count bytes starting at position into buffer at offset, wrapping at the file end. */
    public void read(int position, int offset, int count, byte[] buffer) throws IOException {
        position = wrap(position);
        if (position + count <= this.fileLength) {
            this.file.seek(position);
            this.file.readFully(buffer, offset, count);
        } else {
            int beforeEnd = this.fileLength - position;
            this.file.seek(position);
            this.file.readFully(buffer, offset, beforeEnd);
            this.file.seek(this.headerLength);
            this.file.readFully(buffer, offset + beforeEnd, count - beforeEnd);
        }
    }
}
