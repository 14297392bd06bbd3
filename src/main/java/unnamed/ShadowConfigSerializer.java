package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** ShadowConfig's fields in order: name (required), enabled (default false), timeoutMillis (default 5000). */
public final class ShadowConfigSerializer implements GeneratedSerializer {
    public static final ShadowConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ShadowConfigSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ShadowConfig", INSTANCE, 3);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("enabled", true);
        pluginDescriptor.addElement("timeoutMillis", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value0) {
        ShadowConfig value = (ShadowConfig) value0;
        SerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        output.encodeStringElement(d, 0, value.name);
        if (output.shouldEncodeElementDefault(d, 1) || value.enabled) {
            output.encodeBooleanElement(d, 1, value.enabled);
        }
        if (output.shouldEncodeElementDefault(d, 2) || value.timeoutMillis != 5000L) {
            output.encodeLongElement(d, 2, value.timeoutMillis);
        }
        output.endStructure(d);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        String name = null;
        boolean enabled = false;
        long timeoutMillis = 0L;
        int seen = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            int index = input.decodeElementIndex(d);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    name = input.decodeStringElement(d, 0);
                    seen |= 1;
                    break;
                case 1:
                    enabled = input.decodeBooleanElement(d, 1);
                    seen |= 2;
                    break;
                case 2:
                    timeoutMillis = input.decodeLongElement(d, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new ShadowConfig(timeoutMillis, seen, name, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
