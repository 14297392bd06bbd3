package unnamed;

import java.io.InputStream;
import org.apache.commons.io.input.ProxyInputStream;

/**
 * Commons IO's ProxyInputStream under the name the code gives it: a filter stream whose subclasses can turn the
 * wrapped stream's IOExceptions into their own (handleIOException) or swap the wrapped stream (the inherited
 * field in).
 */
public abstract class BaseInputStream extends ProxyInputStream {
    public BaseInputStream(InputStream in) {
        super(in);
    }
}
