package unnamed;

/**
 * Agora RTC log settings (serial name com.netviewtech.sdk.agora.rtc.AgoraRtcLogConfig), written and read by
 * AgoraRtcLogConfigSerializer. A field absent from the input keeps its default: no file path, 1048576 KB,
 * level INFO.
 */
public final class AgoraRtcLogConfig {
    public final String filePath;
    public final Integer fileSizeInKB;
    public final Integer level;

    public AgoraRtcLogConfig(String filePath, Integer fileSizeInKB, Integer level) {
        this.filePath = filePath;
        this.fileSizeInKB = fileSizeInKB;
        this.level = level;
    }

    /** Used by the serializer: bit 0, 1, 2 of seen say whether filePath, fileSizeInKB, level were read. */
    public AgoraRtcLogConfig(int seen, String filePath, Integer fileSizeInKB, Integer level) {
        this.filePath = (seen & 1) == 0 ? null : filePath;
        this.fileSizeInKB = (seen & 2) == 0 ? Integer.valueOf(1048576) : fileSizeInKB;
        this.level = (seen & 4) == 0 ? Integer.valueOf(AgoraRtcLogLevel.INFO.getCode()) : level;
    }

    @Override
    public String toString() {
        return "AgoraRtcLogConfig(filePath=" + filePath + ", fileSizeInKB=" + fileSizeInKB + ", level=" + level + ")";
    }
}
