package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.TimerTask;

/**
 * Timer task that marks the video track stalled when the monitor's read counter stops advancing
 * between two ticks.
 */
public final class ConnectionPollTask extends TimerTask {

    public final MutedMonitor monitor;
    public final VideoTrack2 track;
    public int lastCount;

    public ConnectionPollTask(MutedMonitor muxCounter, VideoTrack2 videoTrack) {
        this.monitor = muxCounter;
        this.track = videoTrack;
        // The baseline is taken at construction, so the first tick compares against the count at
        // creation.
        this.lastCount = muxCounter.bitsReadBySelector.get();
    }

    @Override
    public final void run() {
        SemaphoreState none = SemaphoreStates.NONE;
        // Once the monitor is disposed, ticks do nothing and lastCount is no longer updated.
        if (!this.monitor.disposed) {
            int current = this.monitor.bitsReadBySelector.get();
            // the counter did not move since the previous tick
            boolean stalled = this.lastCount == current;
            // State is rewritten only when the stalled flag flips, not on every tick.
            if (stalled != this.monitor.bitmapUpdateRequested) {
                this.monitor.bitmapUpdateRequested = stalled;
                MutableStateFlow state = this.track.state;
                SemaphoreNext next;
                Object expected;
                if (stalled) {
                    // Retries until compareAndSet succeeds, so a concurrent change to state is not
                    // overwritten.
                    do {
                        expected = state.getValue();
                        next = ((SemaphoreNext) expected).toStalled();
                        if (expected == null) {
                            expected = none;
                        }
                    } while (!state.compareAndSet(expected, next));
                } else {
                    do {
                        expected = state.getValue();
                        next = ((SemaphoreNext) expected).getLifecycle();
                        if (expected == null) {
                            expected = none;
                        }
                    } while (!state.compareAndSet(expected, next));
                }
            }

            // Re-read after the update, so increments made during it do not count as movement on
            // the next tick.
            this.lastCount = this.monitor.bitsReadBySelector.get();
        }
    }
}
