package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/**
 * Output stream passing everything on to the stream it wraps (out): the platform's FilterOutputStream.
 */
public class ForwardingOutputStream extends FilterOutputStream {
    public ForwardingOutputStream(OutputStream out) {
        super(out);
    }
}
