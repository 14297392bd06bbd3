/*
 * Callbacks for the end of a load task: completed, canceled, or failed. Each one gets elapsed
 * realtime and load duration.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {

    void onLoadCompleted(
            LoadTask loadEventInfo,
            long elapsedRealtimeMs,
            long loadDurationMs);

    void onLoadCanceled(
            LoadTask loadEventInfo,
            long elapsedRealtimeMs,
            long loadDurationMs,
            boolean bytesLoaded);

    /**
     * Also gets the exception and errorCount, and the returned RetryDecision tells the caller what
     * to do next.
     */
    RetryDecision onLoadError(
            LoadTask loadEventInfo,
            long elapsedRealtimeMs,
            long loadDurationMs,
            IOException exception,
            int errorCount);
}
