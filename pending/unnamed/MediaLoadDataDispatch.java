package unnamed;

import android.util.Pair;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Delivers one forwarded event with only load data to the listener of the queue's EventForwardingSource:
 * kind 0 is a downstream format change, kind 1 an upstream discard. The pair holds the window index and
 * the period id.
 */
public final class MediaLoadDataDispatch implements Runnable {
    public final TaskQueue queue;
    public final Pair<Integer, MediaSource.MediaPeriodId> event;
    public final MediaLoadData loadData;
    public final int kind;

    public MediaLoadDataDispatch(TaskQueue queue, Pair<Integer, MediaSource.MediaPeriodId> event, MediaLoadData loadData, int kind) {
        this.queue = queue;
        this.event = event;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventForwardingSource source = (EventForwardingSource) this.queue.getSecondary();
        if (this.kind == 0) {
            source.eventListener.onDownstreamFormatChanged(this.event.first, this.event.second, this.loadData);
        } else {
            source.eventListener.onUpstreamDiscarded(this.event.first, this.event.second, this.loadData);
        }
    }
}
