package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for EventPayload3: timestampMillis, token, enabled, message and detail, in the order of its
 * deserializing constructor. All are required (mask 23) except message (bit 8), which is nullable and is
 * not written when null. DetailModel holds no values, so it goes as an empty object.
 */
public final class PayloadSerializer implements GeneratedSerializer {
    public static final PayloadSerializer INSTANCE = new PayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    private static final KSerializer detailSerializer = new ObjectSerializer("DetailModel", new DetailModel());

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("EventPayload3", INSTANCE, 5);
        d.addElement("timestampMillis", false);
        d.addElement("token", false);
        d.addElement("enabled", false);
        d.addElement("message", true);
        d.addElement("detail", false);
        descriptor = d;
    }

    private PayloadSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, as EventPayload3's deserializing constructor asks for it. */
    public SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            kotlinx.serialization.internal.LongSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            kotlinx.serialization.internal.BooleanSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            detailSerializer
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EventPayload3 self = (EventPayload3) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, self.timestampMillis);
        output.encodeStringElement(descriptor, 1, self.token);
        output.encodeBooleanElement(descriptor, 2, self.enabled);
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.message != null) {
            output.encodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.message);
        }
        output.encodeSerializableElement(descriptor, 4, detailSerializer, self.detail);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long timestampMillis = 0L;
        String token = null;
        boolean enabled = false;
        String message = null;
        DetailModel detail = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    timestampMillis = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    token = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    enabled = input.decodeBooleanElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    message = (String) input.decodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), message);
                    seen |= 8;
                    break;
                case 4:
                    detail = (DetailModel) input.decodeSerializableElement(descriptor, 4, detailSerializer, detail);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new EventPayload3(seen, timestampMillis, token, enabled, message, detail);
    }
}
