package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
 * Serializer of StatusPayload, the body of POST v1/sharings (DeviceApi.addDeviceSharingRelationship:
 * share a device with a user): "deviceId" (int, the device's numeric id, in code) and "username"
 * (string, in message), both required. The keys are not in the code; they name what the job sends.
 */
public final class StatusPayloadSerializer implements GeneratedSerializer<StatusPayload> {
    public static final StatusPayloadSerializer INSTANCE = new StatusPayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.StatusPayload", INSTANCE, 2);
        d.addElement("deviceId", false);
        d.addElement("username", false);
        descriptor = d;
    }

    private StatusPayloadSerializer() {
    }

    public SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[] {IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public void serialize(Encoder encoder, StatusPayload value) {
        CompositeEncoder c = encoder.beginStructure(descriptor);
        c.encodeIntElement(descriptor, 0, value.code);
        c.encodeStringElement(descriptor, 1, value.message);
        c.endStructure(descriptor);
    }

    @Override
    public StatusPayload deserialize(Decoder decoder) {
        CompositeDecoder c = decoder.beginStructure(descriptor);
        int seen = 0;
        int code = 0;
        String message = null;
        while (true) {
            int index = c.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                code = c.decodeIntElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                message = c.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        c.endStructure(descriptor);
        return new StatusPayload(seen, code, message);
    }
}
