package unnamed;

import java.util.Map;

/**
 * One media entry of an NVT4 file description: its code ("NVT4", "Video", "Audio") and the details
 * given for it as text ("StreamId", "Codec", "Pts", "MicId", "Samplerate", ...).
 */
public final class StreamInfo {
    public final String code;
    public final Map<String, String> details;

    public StreamInfo(String code, Map<String, String> details) {
        this.code = code;
        this.details = details;
    }

    @Override
    public String toString() {
        return "StreamInfo(code=" + this.code + ", details=" + this.details + ")";
    }
}
