/*
 * An unchecked exception whose no-argument constructor sets a fixed message.
 */
package unnamed;

public final class MissingRequiredFieldException extends RuntimeException {
    public MissingRequiredFieldException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
