package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * TrackerSettings, as DeviceRtmpStreamControlDataSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class TrackerSettings {
    public final boolean isStreaming;
    public final int version;
    public final String rtmpUrl;
    public final String streamKey;
    public final long startEpochTimeMs;
    public final long stopEpochTimeMs;
    public final int retryCount;
    public final long retryIntervalMs;
    public final String resolution;
    public final int sensorId;
    public final boolean mute;

    /** The deserializing constructor: seen must hold every required bit (2047). */
    public TrackerSettings(int seen, boolean isStreaming, int version, String rtmpUrl, String streamKey, long startEpochTimeMs, long stopEpochTimeMs, int retryCount, long retryIntervalMs, String resolution, int sensorId, boolean mute) {
        if ((seen & 2047) != 2047) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, DeviceRtmpStreamControlDataSerializer.INSTANCE.getDescriptor());
        }
        this.isStreaming = isStreaming;
        this.version = version;
        this.rtmpUrl = rtmpUrl;
        this.streamKey = streamKey;
        this.startEpochTimeMs = startEpochTimeMs;
        this.stopEpochTimeMs = stopEpochTimeMs;
        this.retryCount = retryCount;
        this.retryIntervalMs = retryIntervalMs;
        this.resolution = resolution;
        this.sensorId = sensorId;
        this.mute = mute;
    }
}
