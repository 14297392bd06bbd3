package unnamed;

/**
 * A device's video codec setting (the value of its VideoCodec property entry) as CodecModeSelector reads it:
 * whether the device's stream is supported by the phone's hardware decoder (null: not known).
 */
public final class VideoCodecSettings {
    public final Boolean supported;

    public VideoCodecSettings(Boolean supported) {
        this.supported = supported;
    }

    @Override
    public String toString() {
        return "VideoCodecSettings(supported=" + supported + ")";
    }
}
