package unnamed;

import android.os.SystemClock;

public abstract class MonotonicClock {
   public static final ElapsedTimeSource CLOCK;

   // Prefers the nanosecond elapsed clock and falls back to the millisecond one when it cannot be read.
   static {
      ElapsedTimeSource clock;
      try {
         // The result is discarded; this call only tests whether the nanosecond clock can be read.
         SystemClock.elapsedRealtimeNanos();
         clock = new ElapsedTimeSource(0);
      } catch (Throwable e) {
         SystemClock.elapsedRealtime();
         clock = new ElapsedTimeSource(1);
      }
      CLOCK = clock;
   }
}
