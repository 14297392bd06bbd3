package unnamed;

import java.io.IOException;

/** Media data that cannot be parsed: a container or a value in it is malformed. */
public class MalformedDataException extends IOException {

    public MalformedDataException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A malformed container, with the parse error that revealed it (or null). */
    public static MalformedDataException create(Throwable cause, String message) {
        return new MalformedDataException(message, cause);
    }

    /** A value that could not be parsed, with the parse error. */
    public static MalformedDataException createForMalformedValue(String value, Throwable cause) {
        return new MalformedDataException("Malformed value: " + value, cause);
    }
}
