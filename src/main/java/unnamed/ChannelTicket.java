package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A file output target: A4xWebRtcPlayerSource writes a re-timed recording and a screenshot through
 * it as ChannelTicket(path, false): open, write(length, bytes) any number of times, close. The flag
 * says whether open appends to an existing file (false truncates it).
 */
public final class ChannelTicket {
    public final String path;
    public final boolean append;
    private FileOutputStream out;

    public ChannelTicket(String path, boolean append) {
        this.path = path;
        this.append = append;
    }

    /** Opens the file; a second call while open does nothing. */
    public void open() throws IOException {
        if (this.out == null) {
            this.out = new FileOutputStream(this.path, this.append);
        }
    }

    /** Writes the first length bytes of data. */
    public void write(int length, byte[] data) throws IOException {
        FileOutputStream stream = this.out;
        if (stream == null) {
            throw new IOException("Not open: " + this.path);
        }
        stream.write(data, 0, length);
    }

    /** Closes the file if open; safe to call more than once, and after a failed open. */
    public void close() {
        FileOutputStream stream = this.out;
        this.out = null;
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing more can be written to it either way.
            }
        }
    }
}
