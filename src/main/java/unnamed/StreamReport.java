package unnamed;

import java.util.List;

/**
 * A device's stream-start report as StreamEventHandler copies it from a StreamEvent: the device id,
 * whether the start succeeded, its error code, the network quality, the supported-resolution value
 * and the supported codecs.
 */
public final class StreamReport {
    public final String deviceId;
    public final boolean startSuccess;
    public final int errorCode;
    public final int networkQuality;
    public final int supportedResolutions;
    public final List<CodecEntry> codecs;

    public StreamReport(String deviceId, boolean startSuccess, int errorCode, int networkQuality, int supportedResolutions, List<CodecEntry> codecs) {
        this.deviceId = deviceId;
        this.startSuccess = startSuccess;
        this.errorCode = errorCode;
        this.networkQuality = networkQuality;
        this.supportedResolutions = supportedResolutions;
        this.codecs = codecs;
    }
}
