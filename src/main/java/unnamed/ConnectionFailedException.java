/*
 * A ConnectException that keeps the IOException given at construction and reports it as its cause.
 */
package unnamed;

import java.io.IOException;
import java.net.ConnectException;

public final class ConnectionFailedException extends ConnectException {
    public final IOException ioCause;

    public ConnectionFailedException(String str, IOException iOException) {
        super(str);
        this.ioCause = iOException;
    }

    @Override
    public final Throwable getCause() {
        return this.ioCause;
    }
}
