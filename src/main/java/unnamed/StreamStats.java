/*
 * Plain mutable holder for a stream's activity, timing, codec and error fields.
 */
package unnamed;

public final class StreamStats {
   public boolean active;
   public long timestampMs;
   public ErrorInfo errorInfo;
   public MediaCodecType codec;
   public String description;
   public long startMs;
   public long endMs;
}
