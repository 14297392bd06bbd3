/*
 * An exception carrying an integer code, built from a message, a cause or both. Every constructor
 * passes its arguments straight to CloudException.
 */
package unnamed;

public final class ApiException extends CloudException {
   public ApiException(int code, Throwable cause) {
      super(code, cause);
   }

   public ApiException(String message, int code) {
      super(message, code);
   }

   public ApiException(String message, int code, Throwable cause) {
      super(message, code, cause);
   }
}
