package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request that finishes sharing a device by a code (serial name
 * com.netviewtech.sdk.http.api.sharing.FinishSharingByUsingCodeRequest), written and read by
 * FinishSharingByUsingCodeRequestSerializer. code is required; region defaults to "us-east-1".
 */
public final class FinishSharingByUsingCodeRequest {
    public final String code;
    public final String region;

    public FinishSharingByUsingCodeRequest(String code, String region) {
        this.code = code;
        this.region = region;
    }

    /** Used by the serializer: bit 0 marks code, bit 1 marks region. */
    public FinishSharingByUsingCodeRequest(int seen, String code, String region) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FinishSharingByUsingCodeRequestSerializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.region = (seen & 2) == 0 ? "us-east-1" : region;
    }

    public static KSerializer<FinishSharingByUsingCodeRequest> serializer() {
        return FinishSharingByUsingCodeRequestSerializer.INSTANCE;
    }

    @Override
    public String toString() {
        return "FinishSharingByUsingCodeRequest(code=" + code + ", region=" + region + ")";
    }
}
