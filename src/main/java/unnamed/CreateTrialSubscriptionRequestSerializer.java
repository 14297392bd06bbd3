package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of CreateTrialSubscriptionRequest: serviceKey, planType, priceType and subscriptionId are
 * required strings; devices (a list of serial numbers) and trialDays are optional and left out when
 * null.
 */
public final class CreateTrialSubscriptionRequestSerializer implements GeneratedSerializer<CreateTrialSubscriptionRequest> {
    public static final CreateTrialSubscriptionRequestSerializer INSTANCE = new CreateTrialSubscriptionRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.services.CreateTrialSubscriptionRequest", INSTANCE, 6);
        d.addElement("serviceKey", false);
        d.addElement("planType", false);
        d.addElement("priceType", false);
        d.addElement("subscriptionId", false);
        d.addElement("devices", true);
        d.addElement("trialDays", true);
        descriptor = d;
    }

    private CreateTrialSubscriptionRequestSerializer() {
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<List<String>> devicesSerializer() {
        return (KSerializer<List<String>>) CreateTrialSubscriptionRequest.childSerializers[4].getValue();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[] {
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(devicesSerializer()),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
        };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, CreateTrialSubscriptionRequest value) {
        CompositeEncoder c = encoder.beginStructure(descriptor);
        c.encodeStringElement(descriptor, 0, value.serviceKey);
        c.encodeStringElement(descriptor, 1, value.planType);
        c.encodeStringElement(descriptor, 2, value.priceType);
        c.encodeStringElement(descriptor, 3, value.subscriptionId);
        if (c.shouldEncodeElementDefault(descriptor, 4) || value.devices != null) {
            c.encodeNullableSerializableElement(descriptor, 4, devicesSerializer(), (List<String>) value.devices);
        }
        if (c.shouldEncodeElementDefault(descriptor, 5) || value.trialDays != null) {
            c.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.trialDays);
        }
        c.endStructure(descriptor);
    }

    @Override
    public CreateTrialSubscriptionRequest deserialize(Decoder decoder) {
        CompositeDecoder c = decoder.beginStructure(descriptor);
        int seen = 0;
        String serviceKey = null;
        String planType = null;
        String priceType = null;
        String subscriptionId = null;
        List<String> devices = null;
        Integer trialDays = null;
        while (true) {
            int index = c.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    serviceKey = c.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    planType = c.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    priceType = c.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    subscriptionId = c.decodeStringElement(descriptor, 3);
                    break;
                case 4:
                    devices = c.decodeNullableSerializableElement(descriptor, 4, devicesSerializer(), devices);
                    break;
                case 5:
                    trialDays = c.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, trialDays);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        c.endStructure(descriptor);
        return new CreateTrialSubscriptionRequest(seen, serviceKey, planType, priceType, subscriptionId, devices, trialDays);
    }
}
