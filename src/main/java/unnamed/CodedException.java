package unnamed;

import java.io.IOException;

/**
 * IOException that carries a numeric error code beside its message and cause.
 */
public class CodedException extends IOException {
    public final int code;

    public CodedException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
