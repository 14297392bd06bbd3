/*
 * Pairs a PayloadResult with a long timestamp, and both are fixed at construction.
 */
package unnamed;

public class TimedPayload {
   public final long timestamp;
   public final PayloadResult source;

   public TimedPayload(long timestamp, PayloadResult source) {
      this.timestamp = timestamp;
      this.source = source;
   }

}
