package unnamed;

import android.util.Pair;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Delivers one forwarded load event to the listener of the queue's EventForwardingSource: kind 0 is a
 * started load, 1 a completed one, 2 a canceled one. The pair holds the window index and the period id.
 */
public final class LoadEventDispatch implements Runnable {
    public final TaskQueue queue;
    public final Pair<Integer, MediaSource.MediaPeriodId> event;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData loadData;
    public final int kind;

    public LoadEventDispatch(TaskQueue queue, Pair<Integer, MediaSource.MediaPeriodId> event, LoadEventInfo loadEventInfo, MediaLoadData loadData, int kind) {
        this.queue = queue;
        this.event = event;
        this.loadEventInfo = loadEventInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventForwardingSource source = (EventForwardingSource) this.queue.getSecondary();
        switch (this.kind) {
            case 0:
                source.eventListener.onLoadStarted(this.event.first, this.event.second, this.loadEventInfo, this.loadData);
                break;
            case 1:
                source.eventListener.onLoadCompleted(this.event.first, this.event.second, this.loadEventInfo, this.loadData);
                break;
            default:
                source.eventListener.onLoadCanceled(this.event.first, this.event.second, this.loadEventInfo, this.loadData);
                break;
        }
    }
}
