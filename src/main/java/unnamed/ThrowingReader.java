/*
 * Both close and the bulk read method throw AssertionError, so any read or close on this reader
 * fails at once.
 */
package unnamed;

import java.io.Reader;

// Reader that just throws.
public final class ThrowingReader extends Reader {
    @Override
    public final void close() {
        throw new AssertionError();
    }

    @Override
    public final int read(char[] cArr, int i, int i2) {
        throw new AssertionError();
    }
}
