/*
 * SerializationException subtype carrying only a message, with no other behavior.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class TextError extends SerializationException {

    public TextError(String message) {
        super(message);
    }
}
