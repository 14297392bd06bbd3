/*
 * CodedException that pairs a message and an IOException cause with an int code.
 */
package unnamed;

import java.io.IOException;

public final class ErrorWithCodeException extends CodedException {
    public ErrorWithCodeException(String message, IOException cause, int code) {
        super(message, cause, code);
    }
}
