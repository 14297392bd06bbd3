// Stand-in for the Agora RTC SDK's io.agora.rtc2.Constants (the SDK is not served by a registry):
// only the enums the app uses, with the SDK's documented values.
package io.agora.rtc2;

public class Constants {

    /** The SDK's log output levels. */
    public enum LogLevel {
        LOG_LEVEL_NONE(0),
        LOG_LEVEL_INFO(1),
        LOG_LEVEL_WARN(2),
        LOG_LEVEL_ERROR(4),
        LOG_LEVEL_FATAL(8);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public static int getValue(LogLevel level) {
            return level.value;
        }
    }

    /** The kinds of video source. */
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

        private final int value;

        VideoSourceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
