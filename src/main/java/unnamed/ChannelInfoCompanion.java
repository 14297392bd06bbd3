package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** The companion object of ChannelInfo: gives its serializer. */
public final class ChannelInfoCompanion {

    public final KSerializer serializer() {
        return Serializer.INSTANCE;
    }

    /** Serializer of ChannelInfo: the optional, nullable elements name, code and level. */
    public static final class Serializer implements ChildrenSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.ChannelInfo", instance, 3);
            builder.addElement("name", true);
            builder.addElement("code", true);
            builder.addElement("level", true);
            descriptor = builder;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String name = null;
            Integer code = null;
            Integer level = null;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                } else if (index == 1) {
                    code = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, code);
                    seen |= 2;
                } else if (index == 2) {
                    level = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, level);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new ChannelInfo(seen, name, code, level);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            ChannelInfo info = (ChannelInfo) value;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || info.name != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, info.name);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || info.code != null) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, info.code);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || info.level != null) {
                output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, info.level);
            }
            output.endStructure(desc);
        }
    }
}
