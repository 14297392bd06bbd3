package unnamed;

import kotlinx.serialization.SerializationException;

/** Base of the JSON text errors (TextError): a serialization error carrying its message. */
public class BaseError extends SerializationException {

    public BaseError(String message) {
        super(message);
    }
}
