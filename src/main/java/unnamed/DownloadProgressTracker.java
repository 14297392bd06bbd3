package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * A download's progress over its parts (ResourceUtils' album download, AlbumProgressListener): the latest
 * DownloadProgress of each part, by part number, with the overall percentage and throughput. The role kind 12 of
 * the merged MultiRoleDelegate held, moved out of it.
 */
public final class DownloadProgressTracker {
    public final Map delegate = new LinkedHashMap();

    /**
     * Returns progress as a percentage, with each snapshot weighted by 1/partCount and truncated
     * separately. For example, two parts at 50/100 and 25/100 give 25 + 12 = 37. partCount comes
     * from the first snapshot; if it is missing or non-positive, the result is 0.
     */
    public int getRate() {
        Map snapshotMap = this.delegate;
        DownloadProgress first = (DownloadProgress) CollectionsKt.firstOrNull(snapshotMap.values());
        int progress = 0;
        PartTask transfer;
        int partCount;
        if (first != null && (transfer = first.part) != null) {
            partCount = transfer.count;
        } else {
            partCount = 0;
        }
        if (partCount <= 0) {
            return 0;
        }
        for (DownloadProgress snapshot : (Collection<DownloadProgress>) snapshotMap.values()) {
            double transferred = snapshot.downloaded * 100L;
            Long total = snapshot.contentLength;
            // The content length takes precedence over the part's own range size when it is known.
            progress += (int) (transferred / (total != null ? total.longValue() : (snapshot.part.rangeEnd - snapshot.part.rangeStart + 1)) / partCount);
        }
        return progress;
    }

    public double computeThroughput() {
        Map snapshotMap = this.delegate;
        DownloadProgress first = (DownloadProgress) CollectionsKt.firstOrNull(snapshotMap.values());
        PartTask transfer;
        int partCount;
        if (first != null && (transfer = first.part) != null) {
            partCount = transfer.count;
        } else {
            partCount = 0;
        }
        double throughput = 0.0d;
        // partCount only gates the result; unlike getRate, throughput is summed, not divided by
        // parts.
        if (partCount <= 0) {
            return 0.0d;
        }
        // The span is clamped to at least 1 ms. For example, 2048 bytes over 500 ms adds 2 / 0.5 =
        // 4.0.
        for (DownloadProgress snapshot : (Collection<DownloadProgress>) snapshotMap.values()) {
            // Kilobytes per second over the snapshot's time span in milliseconds
            throughput += (snapshot.downloaded / 1024.0d) / (Math.max(1L, snapshot.nowMillis - snapshot.startMillis) / 1000.0d);
        }
        return throughput;
    }
}
