/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class ValidationException extends RuntimeException {
    public ValidationException(String string) {
        super(string);
    }
}
