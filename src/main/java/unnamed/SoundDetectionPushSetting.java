package unnamed;

/**
 * Data class com.netviewtech.sdk.device.data.source.InternalDeviceSoundDetectionPushSetting: whether
 * sound-detection pushes are on (null when not set). SoundDetectionPushSettingSerializer reads and
 * writes it; its deserialize fills the field after building it.
 */
public final class SoundDetectionPushSetting {
    public Boolean enable;

    public SoundDetectionPushSetting() {
    }

    /** A setting holding the given value (GroupSettings.soundPush, BabyCryDetectionTimerCache's default variant). */
    public SoundDetectionPushSetting(Boolean enable) {
        this.enable = enable;
    }
}
