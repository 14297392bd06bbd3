package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reply to a text-to-audio request (serial name com.netviewtech.sdk.http.api.joy.JoyTextToAudioResp), written and read
 * by JoyTextToAudioRespSerializer. filePath is required.
 */
public final class JoyTextToAudioResp {
    public final String filePath;

    public JoyTextToAudioResp(String filePath) {
        this.filePath = filePath;
    }

    /** Used by the serializer: bit 0 of seen marks filePath. */
    public JoyTextToAudioResp(int seen, String filePath) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, JoyTextToAudioRespSerializer.INSTANCE.getDescriptor());
        }
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        return "JoyTextToAudioResp(filePath=" + filePath + ")";
    }
}
