/*
 * TimerTask that compares a MutedTrackSink's frame counter between ticks and flips the video
 * track's muted state when the count stops or starts moving. The sink's muted flag mirrors the
 * last state pushed, so the track's state flow is written only when that state changes.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.TimerTask;

public final class ConnectionPollTask extends TimerTask {

    public final MutedTrackSink monitor;
    public final VideoTrackWrapper track;
    public int lastCount;

    public ConnectionPollTask(MutedTrackSink muxCounter, VideoTrackWrapper videoTrack) {
        this.monitor = muxCounter;
        this.track = videoTrack;
        // Starting from the current count means the first tick reports a stall if no frame arrived
        // in between.
        this.lastCount = muxCounter.frameCount.get();
    }

    @Override
    public final void run() {
        Object none = NullSymbol.INSTANCE;
        // Once the sink is disposed each tick does nothing; run never cancels the task itself.
        if (!this.monitor.disposed) {
            int current = this.monitor.frameCount.get();
            // the counter did not move since the previous tick
            boolean stalled = this.lastCount == current;
            // Example: lastCount 40 and current 40 give stalled true, so an unmuted track becomes
            // muted; a later tick that reads 41 against 40 unmutes it.
            if (stalled != this.monitor.muted) {
                this.monitor.muted = stalled;
                MutableStateFlow state = this.track.state;
                MutedState next;
                Object expected;
                if (stalled) {
                    // Compare-and-set loop that retries until the value it read is still current,
                    // so a concurrent change to the other MutedState fields is not overwritten.
                    do {
                        expected = state.getValue();
                        next = ((MutedState) expected).withMuted(true);
                        if (expected == null) {
                            expected = none;
                        }
                    } while (!state.compareAndSet(expected, next));
                } else {
                    do {
                        expected = state.getValue();
                        next = ((MutedState) expected).withMuted(false);
                        if (expected == null) {
                            expected = none;
                        }
                    } while (!state.compareAndSet(expected, next));
                }
            }

            // The count is read again rather than reusing current, so frames that arrived during
            // the update count toward the next tick.
            this.lastCount = this.monitor.frameCount.get();
        }
    }
}
