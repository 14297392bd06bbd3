package unnamed;

import java.io.IOException;

/** A failed socket operation, with its reason (see SocketErrorCode). */
public class SocketException extends IOException {

    public final SocketErrorCode reason;

    public SocketException(SocketErrorCode code) {
        super("Socket error: " + code.name());
        this.reason = code;
    }
}
