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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** OptionalTimestampPayload's companion: where the class and kotlinx find its serializer. */
public final class OptionalTimestampPayloadCompanion {
    public final KSerializer serializer() {
        return TimestampPayloadSerializer.INSTANCE;
    }

    /** Serializer of OptionalTimestampPayload: one optional element, timestamp (a nullable Long). */
    public static final class TimestampPayloadSerializer implements GeneratedSerializer {
        public static final TimestampPayloadSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private TimestampPayloadSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Long timestamp = ((OptionalTimestampPayload) value).timestamp;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || timestamp != null) {
                output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, timestamp);
            }
            output.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            Long timestamp = null;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                timestamp = (Long) input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, timestamp);
                seen |= 1;
            }
            input.endStructure(descriptor);
            return new OptionalTimestampPayload(seen, timestamp);
        }

        static {
            TimestampPayloadSerializer serializer = new TimestampPayloadSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.OptionalTimestampPayload", serializer, 1);
            generated.addElement("timestamp", true);
            descriptor = generated;
        }
    }
}
