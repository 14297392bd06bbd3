package unnamed;

import java.io.IOException;

/** Thrown when a message cannot be written to its coded output. */
public class OutputWriteException extends IOException {
    public OutputWriteException(String message) {
        super(message);
    }

    public OutputWriteException(Throwable cause) {
        super(cause);
    }
}
