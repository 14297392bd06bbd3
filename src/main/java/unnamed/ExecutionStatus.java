/*
 * Four execution outcomes, each with a fixed integer code from 0 to 3.
 */
package unnamed;

public enum ExecutionStatus {
   UNKNOWN(0),
   SUCCESS(1),
   FAILURE(2),
   BACKOFF(3);

   private final int code;

   private ExecutionStatus(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
