package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for FlaggedPayload: enabled (element 0) is required, options (element 1, a nullable int) is
 * optional and written only when set.
 */
public final class FlaggedPayloadSerializer implements GeneratedSerializer {
    public static final FlaggedPayloadSerializer INSTANCE = new FlaggedPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.FlaggedPayload", INSTANCE, 2);
        generated.addElement("enabled", false);
        generated.addElement("options", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlaggedPayload payload = (FlaggedPayload) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeBooleanElement(desc, 0, payload.enabled);
        if (output.shouldEncodeElementDefault(desc, 1) || payload.options != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE,
                    payload.options == null ? null : payload.options.value);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean enabled = false;
        Integer options = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                enabled = input.decodeBooleanElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                options = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, options);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new FlaggedPayload(seen, enabled, options == null ? null : new IntValue(options));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
