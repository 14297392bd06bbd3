/*
 * Exception subclass of ReportingRuntimeException, with or without a message.
 */
package unnamed;

public final class ApiException3 extends ReportingRuntimeException {
   public ApiException3() {
   }

   public ApiException3(String message) {
      super(message);
   }
}
