/*
 * Wraps another timeline and marks every period and window it returns as a placeholder. Both
 * lookups call the wrapped timeline with the caller's object, set isPlaceholder on that same
 * object and return it. The two switch branches do the same work, so the result is the same for
 * any flagMode value.
 */
package unnamed;

public final class FlagOverridingTimeline extends ForwardingTimeline {
   public final int flagMode;

   public FlagOverridingTimeline(ConfigData timeline, int flagMode) {
      super(timeline);
      this.flagMode = flagMode;
   }

   /**
    * The wrapped timeline fills the caller's period first, so the placeholder flag set afterwards
    * replaces whatever value the wrapped timeline wrote.
    */
   public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
      switch (this.flagMode) {
         case 0:
            super.getPeriod(periodIndex, period, setIds);
            period.isPlaceholder = true;
            return period;
         default:
            super.getPeriod(periodIndex, period, setIds);
            period.isPlaceholder = true;
            return period;
      }
   }

   /**
    * Works like getPeriod: it calls the wrapped timeline, then sets the placeholder flag on the
    * same window object it returns.
    */
   public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
      switch (this.flagMode) {
         case 0:
            super.getWindow(windowIndex, window, defaultPositionProjectionUs);
            window.isPlaceholder = true;
            return window;
         default:
            super.getWindow(windowIndex, window, defaultPositionProjectionUs);
            window.isPlaceholder = true;
            return window;
      }
   }
}
