package unnamed;

/**
 * A device's report on starting a stream, as StreamEventHandler reads it: the device id, whether
 * the start succeeded, its error code, the network quality, the supported-resolution value and the
 * codecs the device supports.
 */
public final class StreamEvent {
    public final String deviceId;
    public final boolean startSuccess;
    public final int errorCode;
    public final int networkQuality;
    public final int supportedResolutions;
    public final Iterable<CodecInfo> supportedCodecs;

    public StreamEvent(String deviceId, boolean startSuccess, int errorCode, int networkQuality, int supportedResolutions, Iterable<CodecInfo> supportedCodecs) {
        this.deviceId = deviceId;
        this.startSuccess = startSuccess;
        this.errorCode = errorCode;
        this.networkQuality = networkQuality;
        this.supportedResolutions = supportedResolutions;
        this.supportedCodecs = supportedCodecs;
    }
}
