package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of SendVerificationCodeRequest: gives its serializer, SendVerificationCodeRequestSerializer. */
public final class SendVerificationCodeRequestCompanion {
    public final KSerializer serializer() {
        return SendVerificationCodeRequestSerializer.INSTANCE;
    }
}
