package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * TrackSettings' fields in order, all required: tags, labels, items (serializers from
 * TrackSettings.$childSerializers) and durationMillis.
 */
public final class TrackSettingsSerializer implements GeneratedSerializer {
    public static final TrackSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new TrackSettingsSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("TrackSettings", INSTANCE, 4);
        pluginDescriptor.addElement("tags", false);
        pluginDescriptor.addElement("labels", false);
        pluginDescriptor.addElement("items", false);
        pluginDescriptor.addElement("durationMillis", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] children = TrackSettings.$childSerializers;
        return new KSerializer[]{(KSerializer) children[0].getValue(), (KSerializer) children[1].getValue(),
                (KSerializer) children[2].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value0) {
        TrackSettings value = (TrackSettings) value0;
        SerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        Lazy[] children = TrackSettings.$childSerializers;
        output.encodeSerializableElement(d, 0, (KSerializer) children[0].getValue(), value.tags);
        output.encodeSerializableElement(d, 1, (KSerializer) children[1].getValue(), value.labels);
        output.encodeSerializableElement(d, 2, (KSerializer) children[2].getValue(), value.items);
        output.encodeLongElement(d, 3, value.durationMillis);
        output.endStructure(d);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        Lazy[] children = TrackSettings.$childSerializers;
        Set tags = null;
        Set labels = null;
        List items = null;
        long durationMillis = 0L;
        int seen = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            int index = input.decodeElementIndex(d);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    tags = (Set) input.decodeSerializableElement(d, 0, (KSerializer) children[0].getValue(), tags);
                    seen |= 1;
                    break;
                case 1:
                    labels = (Set) input.decodeSerializableElement(d, 1, (KSerializer) children[1].getValue(), labels);
                    seen |= 2;
                    break;
                case 2:
                    items = (List) input.decodeSerializableElement(d, 2, (KSerializer) children[2].getValue(), items);
                    seen |= 4;
                    break;
                case 3:
                    durationMillis = input.decodeLongElement(d, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new TrackSettings(seen, tags, labels, items, durationMillis);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
