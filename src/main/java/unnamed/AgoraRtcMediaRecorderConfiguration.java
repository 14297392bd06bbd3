package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * AgoraRtcMediaRecorderConfiguration, as AgoraRtcMediaRecorderConfigurationSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class AgoraRtcMediaRecorderConfiguration {
    public final int containerFormat;
    public final int streamType;
    public final int maxDurationMs;
    public final int recorderInfoUpdateInterval;
    public final String storagePath;

    /** The deserializing constructor: seen must hold every required bit (1). */
    public AgoraRtcMediaRecorderConfiguration(int seen, int containerFormat, int streamType, int maxDurationMs, int recorderInfoUpdateInterval, String storagePath) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AgoraRtcMediaRecorderConfigurationSerializer.INSTANCE.getDescriptor());
        }
        this.containerFormat = (seen & 2) != 0 ? containerFormat : 0;
        this.streamType = (seen & 4) != 0 ? streamType : 0;
        this.maxDurationMs = (seen & 8) != 0 ? maxDurationMs : 0;
        this.recorderInfoUpdateInterval = (seen & 16) != 0 ? recorderInfoUpdateInterval : 0;
        this.storagePath = storagePath;
    }
}
