/*
 * Encodes a SubscriptionStatus as a single string, its code. Decoding turns a string back into a
 * status by accepting either a code or a constant name, and falls back to UNKNOWN.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.Unit;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class ErrorCodeSerializer implements KSerializer<Object> {

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) value;
        // A null value throws NullPointerException here, before anything is encoded.
        subscriptionStatus.getClass();

        encoder.encodeString(subscriptionStatus.getCode());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        String decodeString = decoder.decodeString();
        // A null or empty string returns UNKNOWN without scanning the entries.
        if (decodeString != null) {
            if (decodeString.length() != 0) {
                // Scans the entries in declaration order and stops at the first one whose code or
                // name equals the input. An input that matches no code but does match a constant's
                // name still resolves; no match leaves obj null, which becomes UNKNOWN.
                Iterator iterator = SubscriptionStatus.getEntries().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
                    if (Intrinsics.areEqual(subscriptionStatus.getCode(), decodeString) || Intrinsics.areEqual(subscriptionStatus.name(), decodeString)) {
                        break;
                    }
                }
                SubscriptionStatus matchedStatus = (SubscriptionStatus) obj;
                return matchedStatus == null ? SubscriptionStatus.UNKNOWN : matchedStatus;
            }
        }
        return SubscriptionStatus.UNKNOWN;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Builds a new class descriptor with no elements on every call, named by the simple class
        // name.
        return SerialDescriptorsKt.buildClassSerialDescriptor(Reflection.getOrCreateKotlinClass(SubscriptionStatus.class).getSimpleName(), new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    public final KSerializer serializer() {
        return SubscriptionStatus.Serializer;
    }
}
