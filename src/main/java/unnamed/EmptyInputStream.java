/*
 * An InputStream with no content: both read methods return -1 immediately, and EMPTY is a shared
 * instance.
 */
package unnamed;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
    /**
     * Singleton instance of this empty input stream.
     */
    public static final EmptyInputStream EMPTY = new EmptyInputStream();
    
    @Override
    public int read(byte[] b, int off, int len) {
        return -1;
    }
    
    @Override
    public int read() {
        return -1;
    }
}
