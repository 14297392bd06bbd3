package unnamed;

/**
 * The app's kinds of video source, taken from the RTC SDK's Constants.VideoSourceType through its
 * int value (type); the constants carry the SDK's names and values.
 */
public enum VideoSourceType {
    VIDEO_SOURCE_CAMERA_PRIMARY(0),
    VIDEO_SOURCE_CAMERA_SECONDARY(1),
    VIDEO_SOURCE_SCREEN_PRIMARY(2),
    VIDEO_SOURCE_SCREEN_SECONDARY(3),
    VIDEO_SOURCE_CUSTOM(4),
    VIDEO_SOURCE_MEDIA_PLAYER(5),
    VIDEO_SOURCE_RTC_IMAGE_PNG(6),
    VIDEO_SOURCE_RTC_IMAGE_JPEG(7),
    VIDEO_SOURCE_RTC_IMAGE_GIF(8),
    VIDEO_SOURCE_REMOTE(9),
    VIDEO_SOURCE_TRANSCODED(10),
    VIDEO_SOURCE_CAMERA_THIRD(11),
    VIDEO_SOURCE_CAMERA_FOURTH(12),
    VIDEO_SOURCE_SPEECH_DRIVEN(15),
    VIDEO_SOURCE_UNKNOWN(100);

    public static final VideoSourceTypeCompanion Companion = new VideoSourceTypeCompanion();

    public final int type;

    VideoSourceType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
