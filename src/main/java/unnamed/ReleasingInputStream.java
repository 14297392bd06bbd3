/*
 * Proxy stream whose close replaces the wrapped stream with EmptyInputStream.EMPTY rather than
 * closing it, so the original stream stays open.
 */
package unnamed;

import org.apache.commons.io.input.ProxyInputStream;
import java.io.InputStream;

public final class ReleasingInputStream extends ProxyInputStream {
    @Override
    public final void close() {
        this.in = EmptyInputStream.EMPTY;
    }

    public ReleasingInputStream(InputStream inputStream) {
        super(inputStream);
    }

}
