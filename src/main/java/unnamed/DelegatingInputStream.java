/*
 * Abstract FilterInputStream whose read(byte[]) goes straight to the wrapped stream instead of
 * through this class's read(byte[], int, int).
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class DelegatingInputStream extends FilterInputStream {
    @Override
    public int read(byte[] b) throws IOException {
        return this.in.read(b);
    }

    public DelegatingInputStream(InputStream inputStream) {
        super(inputStream);
    }

}
