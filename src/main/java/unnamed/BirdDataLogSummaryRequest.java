package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request for a bird data log summary (serial name com.netviewtech.sdk.http.api.bird.BirdDataLogSummaryRequest),
 * written and read by BirdDataLogSummaryRequestSerializer. group, startTime, endTime and timezone are required;
 * birdName and region may be absent (null).
 */
public final class BirdDataLogSummaryRequest {
    public final String group;
    public final long startTime;
    public final long endTime;
    public final String timezone;
    public final String birdName;
    public final String region;

    public BirdDataLogSummaryRequest(String group, long startTime, long endTime, String timezone, String birdName, String region) {
        this.group = group;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timezone = timezone;
        this.birdName = birdName;
        this.region = region;
    }

    /** Used by the serializer: bits 0..5 of seen say which of group, startTime, endTime, timezone, birdName, region were read. */
    public BirdDataLogSummaryRequest(int seen, long startTime, long endTime, String group, String timezone, String birdName, String region) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, BirdDataLogSummaryRequestSerializer.INSTANCE.getDescriptor());
        }
        this.group = group;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timezone = timezone;
        this.birdName = (seen & 16) == 0 ? null : birdName;
        this.region = (seen & 32) == 0 ? null : region;
    }

    @Override
    public String toString() {
        return "BirdDataLogSummaryRequest(group=" + group + ", startTime=" + startTime + ", endTime=" + endTime
                + ", timezone=" + timezone + ", birdName=" + birdName + ", region=" + region + ")";
    }
}
