/*
 * Receives DownloadProgress snapshots, stores each one in the tracker's map under its part key,
 * and passes the tracker's overall rate to an optional AlbumSaveProgress; kind picks the logging
 * variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class AlbumProgressListener implements Function1 {
   public final int kind;
   public final DownloadProgressTracker callback;
   public final AlbumSaveProgress taskQueue;

    public AlbumProgressListener(DownloadProgressTracker messageCallback, AlbumSaveProgress taskQueue, int i) {
        this.kind = i;
        this.callback = messageCallback;
        this.taskQueue = taskQueue;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AlbumSaveProgress taskQueue = this.taskQueue;
        DownloadProgressTracker callback = this.callback;
        DownloadProgress snapshot = (DownloadProgress) obj;
        // Kind 0 logs at debug level before reporting, while any other kind reads the rate once,
        // reports it and then logs an info line. Both variants store the snapshot before reading
        // the rate.
        switch (kind) {
            case 0:
                ((Map) callback.delegate).put(snapshot.part.part, snapshot);
                SdkLogger.debugMessage(2, "progress: " + callback.getRate() + ", speed: " + callback.computeThroughput(), "AlbumAccessor");
                // taskQueue may be null, and then progress is only logged.
                if (taskQueue != null) {
                    taskQueue.reportProgress(callback.getRate());
                }
                return unit;
            default:
                ((Map) callback.delegate).put(snapshot.part.part, snapshot);
                int rate = callback.getRate();
                if (taskQueue != null) {
                    taskQueue.reportProgress(rate);
                }
                SdkLogger.infoMessage(SdkLogger.ZERO, "progress: " + rate + ", speed: " + callback.computeThroughput(), "Downloader", 2);
                return unit;
        }
    }
}
