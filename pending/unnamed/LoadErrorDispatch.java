package unnamed;

import android.util.Pair;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import java.io.IOException;

/**
 * Delivers one forwarded load error to the listener of the queue's EventForwardingSource. The pair
 * holds the window index and the period id.
 */
public final class LoadErrorDispatch implements Runnable {
    public final TaskQueue queue;
    public final Pair<Integer, MediaSource.MediaPeriodId> event;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorDispatch(TaskQueue queue, Pair<Integer, MediaSource.MediaPeriodId> event, LoadEventInfo loadEventInfo, MediaLoadData loadData, IOException error, boolean wasCanceled, int kind) {
        this.queue = queue;
        this.event = event;
        this.loadEventInfo = loadEventInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventForwardingSource source = (EventForwardingSource) this.queue.getSecondary();
        source.eventListener.onLoadError(this.event.first, this.event.second, this.loadEventInfo, this.loadData, this.error, this.wasCanceled);
    }
}
