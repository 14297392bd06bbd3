package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Progress report of an HTTP download (serial name com.netviewtech.sdk.utils.download.HttpClientDownloaderReport),
 * written and read by HttpClientDownloaderReportSerializer: the download's arguments, the percentage and byte counts,
 * and its times. percent and totalLength may be absent (null); the others are required.
 */
public final class HttpClientDownloaderReport {
    public final PartTask args;
    public final Integer percent;
    public final long totalBytesRead;
    public final Long totalLength;
    public final long totalStartTime;
    public final long startTime;
    public final long endTime;
    public final long bytesRead;

    public HttpClientDownloaderReport(PartTask args, Integer percent, long totalBytesRead, Long totalLength, long totalStartTime, long startTime, long endTime, long bytesRead) {
        this.args = args;
        this.percent = percent;
        this.totalBytesRead = totalBytesRead;
        this.totalLength = totalLength;
        this.totalStartTime = totalStartTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.bytesRead = bytesRead;
    }

    /** Used by HttpClientDownloaderReportSerializer: bit i of seen marks element i of the descriptor as read. */
    public HttpClientDownloaderReport(int seen, PartTask args, Integer percent, long totalBytesRead, Long totalLength, long totalStartTime, long startTime, long endTime, long bytesRead) {
        if ((seen & 245) != 245) {
            PluginExceptionsKt.throwMissingFieldException(seen, 245, HttpClientDownloaderReportSerializer.INSTANCE.getDescriptor());
        }
        this.args = args;
        this.percent = (seen & 2) == 0 ? null : percent;
        this.totalBytesRead = totalBytesRead;
        this.totalLength = (seen & 8) == 0 ? null : totalLength;
        this.totalStartTime = totalStartTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.bytesRead = bytesRead;
    }

    @Override
    public String toString() {
        return "HttpClientDownloaderReport("
                + "args=" + args
                + ", percent=" + percent
                + ", totalBytesRead=" + totalBytesRead
                + ", totalLength=" + totalLength
                + ", totalStartTime=" + totalStartTime
                + ", startTime=" + startTime
                + ", endTime=" + endTime
                + ", bytesRead=" + bytesRead
                + ")";
    }
}
