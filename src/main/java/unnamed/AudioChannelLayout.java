package unnamed;

/**
 * Audio channel layouts, in the order CameraChannelMapping numbers them (cases 1 to 6).
 */
public enum AudioChannelLayout {
    CHANNELS_1,
    CHANNELS_2,
    CHANNELS_3,
    CHANNEL_4,
    CHANNEL_5,
    CHANNEL_5_1
}
