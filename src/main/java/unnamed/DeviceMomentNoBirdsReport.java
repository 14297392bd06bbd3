package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Report that a device moment shows no birds (serial name com.netviewtech.sdk.http.api.events.DeviceMomentNoBirdsReport),
 * written and read by DeviceMomentNoBirdsReportSerializer. serialnumber, eventTime, fileKey and birdName are
 * required; trackId may be absent (null).
 */
public final class DeviceMomentNoBirdsReport {
    public final String serialnumber;
    public final long eventTime;
    public final String fileKey;
    public final String birdName;
    public final String trackId;

    public DeviceMomentNoBirdsReport(String serialnumber, long eventTime, String fileKey, String birdName, String trackId) {
        this.serialnumber = serialnumber;
        this.eventTime = eventTime;
        this.fileKey = fileKey;
        this.birdName = birdName;
        this.trackId = trackId;
    }

    /** Used by the serializer: bits 0..4 of seen mark serialnumber, eventTime, fileKey, birdName, trackId. */
    public DeviceMomentNoBirdsReport(long eventTime, String serialnumber, String fileKey, String birdName, String trackId, int seen) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, DeviceMomentNoBirdsReportSerializer.INSTANCE.getDescriptor());
        }
        this.serialnumber = serialnumber;
        this.eventTime = eventTime;
        this.fileKey = fileKey;
        this.birdName = birdName;
        this.trackId = (seen & 16) == 0 ? null : trackId;
    }

    @Override
    public String toString() {
        return "DeviceMomentNoBirdsReport(serialnumber=" + serialnumber + ", eventTime=" + eventTime + ", fileKey=" + fileKey
                + ", birdName=" + birdName + ", trackId=" + trackId + ")";
    }
}
