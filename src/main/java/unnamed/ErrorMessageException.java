/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class ErrorMessageException extends ReportingRuntimeException {
   public ErrorMessageException(String string) {
      super(string);
   }
}
