package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Companion of ConfigEntry: gives its serializer (title, subtitle, url, timestamp; all required). */
public final class ConfigEntryCompanion {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }

    static final class EntrySerializer implements ChildrenSerializer {
        static final EntrySerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            EntrySerializer serializer = new EntrySerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.ConfigEntry", serializer, 4);
            generated.addElement("title", false);
            generated.addElement("subtitle", false);
            generated.addElement("url", false);
            generated.addElement("timestamp", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            ConfigEntry entry = (ConfigEntry) value;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, entry.title);
            output.encodeStringElement(desc, 1, entry.subtitle);
            output.encodeStringElement(desc, 2, entry.url);
            output.encodeLongElement(desc, 3, entry.timestamp);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer strings = StringSerializer.INSTANCE;
            return new KSerializer[]{strings, strings, strings, LongSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            String title = null;
            String subtitle = null;
            String url = null;
            long timestamp = 0L;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        title = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        subtitle = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        url = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        timestamp = input.decodeLongElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new ConfigEntry(timestamp, title, subtitle, url, seen);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
