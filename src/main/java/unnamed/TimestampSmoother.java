/*
 * Maps incoming timestamps to smoothed output times. The first value sets firstTime and is output
 * minus offset. Later values must not go backwards; if one does, an illegal argument is reported.
 * Values inside the warm-up window pass through. After that, each step is scaled by speed and
 * added to the previous output, until the gap from baseTime reaches gapLimit; from then on, steps
 * are added unscaled. Outputs never drop below zero, and a null input gives null.
 */
package unnamed;

public final class TimestampSmoother {
   public long offset;
   public final SmoothingConfig source;
   public long firstTime;
   public long lastTime;
   public long lastOutput;
   public long baseTime;
   public long lastGap;

   public TimestampSmoother(SmoothingConfig source) {
      this.source = source;
      // -1 marks each tracker as unset; a firstTime of -1 makes the next call the first sample.
      this.firstTime = -1L;
      this.lastTime = -1L;
      this.lastOutput = -1L;
      this.baseTime = -1L;
      this.lastGap = -1L;
   }

   public final Long computeTimestamp(Long pts) {
      if (pts != null) {
         long p = pts;
         long firstTime = this.firstTime;
         if (firstTime == -1L) {
            this.firstTime = p;
            this.lastTime = p;
            return this.lastOutput = Math.max(0L, p - this.offset);
         }

         long lastTime = this.lastTime;
         if (p >= lastTime) {
            SmoothingConfig source = this.source;
            long warmupWindow = source.warmupWindow;
            // Within the warm-up window the input is passed through.
            if (warmupWindow > 0L && p - firstTime < warmupWindow) {
               this.lastTime = p;
               return this.lastOutput = Math.max(0L, p - this.offset);
            }

            long lastGap = this.lastGap;
            long gapLimit = source.gapLimit;
            // Once lastGap, the raw span since baseTime, reaches gapLimit, steps are added
            // unscaled; a gapLimit of 0 or less turns this off.
            if (1L <= gapLimit && gapLimit <= lastGap) {
               long diff = Math.max(0L, p - lastTime + this.lastOutput);
               this.lastTime = p;
               this.lastOutput = diff;
               return diff;
            }

            if (this.baseTime == -1L) {
               this.baseTime = p;
            }

            this.lastGap = p - this.baseTime;
            // The step since the previous sample is scaled by the configured speed.
            long diff = Math.max(0L, this.lastOutput + (long)((p - lastTime) * source.speed));
            this.lastTime = p;
            this.lastOutput = diff;
            return diff;
         }

         ErrorLogHelper.reportIllegalArgument(HashCombiner.appendAndClose(LogUtils.newBuilderLong(p, "Pts is not sorted, curr:", ", previous:"), lastTime, "!"));
      }

      return null;
   }
}
