package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The companion object of CacheConfig: gives its serializer. */
public final class CacheConfigCompanion {

    public final KSerializer serializer() {
        return Serializer.INSTANCE;
    }

    /** Serializer of CacheConfig: optional items (default empty), version (default 8) and enabled (default false). */
    public static final class Serializer implements ChildrenSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.CacheConfig", instance, 3);
            builder.addElement("items", true);
            builder.addElement("version", true);
            builder.addElement("enabled", true);
            descriptor = builder;
        }

        private static KSerializer itemsSerializer() {
            return (KSerializer) CacheConfig.childSerializers[0].getValue();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{itemsSerializer(), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            List items = null;
            int version = 0;
            boolean enabled = false;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    items = (List) input.decodeSerializableElement(desc, 0, itemsSerializer(), items);
                    seen |= 1;
                } else if (index == 1) {
                    version = input.decodeIntElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    enabled = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new CacheConfig(items, seen, enabled, version);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            CacheConfig config = (CacheConfig) value;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || !config.items.isEmpty()) {
                output.encodeSerializableElement(desc, 0, itemsSerializer(), config.items);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || config.version != 8) {
                output.encodeIntElement(desc, 1, config.version);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || config.enabled) {
                output.encodeBooleanElement(desc, 2, config.enabled);
            }
            output.endStructure(desc);
        }
    }
}
