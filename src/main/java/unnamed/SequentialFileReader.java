package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * A sequential reader of one file (a recording part or a .ts/.nvt file): open opens it (the
 * constructor does when openNow is true), readByte, readFully and read take bytes from it, position
 * counts the bytes taken so far, and close releases it.
 */
public final class SequentialFileReader implements Closeable {
    public final String path;
    public InputStream input;
    public int position;

    public SequentialFileReader(String path, boolean openNow) {
        this.path = path;
        if (openNow) {
            open(this);
        }
    }

    public static void open(SequentialFileReader reader) {
        if (reader.input != null) {
            return;
        }
        try {
            reader.input = new BufferedInputStream(new FileInputStream(reader.path));
            reader.position = 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private InputStream requireInput() {
        if (this.input == null) {
            throw new IllegalStateException("File " + this.path + " is not open.");
        }
        return this.input;
    }

    /** The next byte, or null at the end of the file. */
    public Byte readByte() {
        try {
            int b = requireInput().read();
            if (b < 0) {
                return null;
            }
            this.position++;
            return (byte) b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads up to length bytes into buffer, stopping early only at the end of the file; returns the count read. */
    public int readFully(int length, byte[] buffer) {
        InputStream in = requireInput();
        int total = 0;
        try {
            while (total < length) {
                int n = in.read(buffer, total, length - total);
                if (n < 0) {
                    break;
                }
                total += n;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.position += total;
        return total;
    }

    /** One read of at most length bytes into buffer; returns the count read, or -1 at the end of the file. */
    public int read(byte[] buffer, int length) {
        try {
            int n = requireInput().read(buffer, 0, length);
            if (n > 0) {
                this.position += n;
            }
            return n;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Closes reader if there is one; a failure while closing reaches the caller, which reports it. */
    public static void closeQuietly(SequentialFileReader reader) {
        if (reader != null) {
            reader.close();
        }
    }

    @Override
    public void close() {
        InputStream in = this.input;
        this.input = null;
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
