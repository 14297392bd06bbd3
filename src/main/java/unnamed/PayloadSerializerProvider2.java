package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of CreateTrialSubscriptionRequest: hands out its serializer.
 */
public final class PayloadSerializerProvider2 {
    public final KSerializer<CreateTrialSubscriptionRequest> serializer() {
        return CreateTrialSubscriptionRequestSerializer.INSTANCE;
    }
}
