package unnamed;

import java.io.IOException;

/** Thrown when a nested message cannot be encoded into its output. */
public class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(Throwable cause) {
        super(cause);
    }
}
