/*
 * Static stream helpers: closing without propagating exceptions, and copying a stream to its end
 * through an 8192-byte buffer. Also provides a shared empty byte array.
 */
package unnamed;

import org.apache.commons.io.StandardLineSeparator;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public abstract class IoUtils {
    public static final byte[] EMPTY_BYTES;

    static {
        char separatorChar = File.separatorChar;
        EMPTY_BYTES = new byte[0];
        System.lineSeparator();
        StandardLineSeparator.LF.getString();
        StandardLineSeparator.CRLF.getString();
        LineReader lineReader = new LineReader(0);
        new LineWrapper(lineReader, 0);
        LineReader lineReader2 = new LineReader(1);
        new LineWrapper(lineReader2, 1);
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored, and any Exception thrown by close is swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Returns the number of bytes copied, or -1 when that count exceeds Integer.MAX_VALUE; neither
     * stream is closed here.
     */
    public static int copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[8192];
        Objects.requireNonNull(inputStream, "inputStream");
        Objects.requireNonNull(outputStream, "outputStream");
        // The count is a long so that copies larger than 2 GiB do not wrap before the check below.
        long j = 0;
        while (true) {
            int read = inputStream.read(bArr);
            // read returns -1 at end of stream; a read of 0 bytes simply loops again.
            if (-1 == read) {
                break;
            }
            outputStream.write(bArr, 0, read);
            j += (long) read;
        }
        // For example, copying 3,000,000,000 bytes returns -1, even though all of the data was
        // still written.
        if (j > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) j;
    }
}
