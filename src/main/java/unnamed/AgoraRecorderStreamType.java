package unnamed;

/** The stream an Agora recorder records, with the code AgoraRtcRecorderStreamInfo carries for it. */
public enum AgoraRecorderStreamType {
    /** The channel's RTC stream, code 0 (the default). */
    AgoraRecorderStreamTypeRtc(0);

    private final int code;

    AgoraRecorderStreamType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
