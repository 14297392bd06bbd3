package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes EventBundle: eventType, timestamp, payloadIds and tags are required, note is optional
 * and nullable. The two lists use the element serializers EventBundle.lazySerializers holds.
 */
public final class EventBundleSerializer implements GeneratedSerializer {
    public static final EventBundleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EventBundleSerializer serializer = new EventBundleSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.EventBundle", serializer, 5);
        builder.addElement("eventType", false);
        builder.addElement("timestamp", false);
        builder.addElement("payloadIds", false);
        builder.addElement("tags", false);
        builder.addElement("note", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EventBundle value = (EventBundle) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = EventBundle.lazySerializers;
        output.encodeStringElement(desc, 0, value.eventType);
        output.encodeLongElement(desc, 1, value.timestamp);
        output.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), value.payloadIds);
        output.encodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), value.tags);
        if (output.shouldEncodeElementDefault(desc, 4) || value.note != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.note);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = EventBundle.lazySerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazySerializers = EventBundle.lazySerializers;
        String eventType = null;
        long timestamp = 0L;
        List payloadIds = null;
        List tags = null;
        String note = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                eventType = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                timestamp = input.decodeLongElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                payloadIds = (List) input.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), payloadIds);
                seen |= 4;
            } else if (index == 3) {
                tags = (List) input.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), tags);
                seen |= 8;
            } else if (index == 4) {
                note = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, note);
                seen |= 16;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new EventBundle(seen, eventType, timestamp, payloadIds, tags, note);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
