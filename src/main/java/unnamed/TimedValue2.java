package unnamed;

/**
 * Immutable pair of a long timestamp and a PayloadResult source.
 */
public class TimedValue2 {
   public final long timestamp;
   public final PayloadResult source;

   public TimedValue2(long timestamp, PayloadResult source) {
      this.timestamp = timestamp;
      this.source = source;
   }

}
