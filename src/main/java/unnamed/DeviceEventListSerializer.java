package unnamed;

import java.util.List;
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
 * Serializer of DeviceEventList (a page of device events): element 0 startKey, optional and
 * nullable; element 1 events, required, with the list serializer of DeviceEventList.serializers[1].
 */
public final class DeviceEventListSerializer implements ChildrenSerializer {
    public static final DeviceEventListSerializer INSTANCE = new DeviceEventListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.DeviceEventListResult", INSTANCE, 2);
        generated.addElement("startKey", true);
        generated.addElement("events", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) DeviceEventList.serializers[1].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer eventsSerializer = (KSerializer) DeviceEventList.serializers[1].getValue();
        int seen = 0;
        String startKey = null;
        List events = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                startKey = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, startKey);
                seen |= 1;
            } else if (index == 1) {
                events = (List) input.decodeSerializableElement(descriptor, 1, eventsSerializer, events);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DeviceEventList(seen, startKey, events);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeviceEventList list = (DeviceEventList) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || list.startKey != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, list.startKey);
        }
        output.encodeSerializableElement(descriptor, 1, (KSerializer) DeviceEventList.serializers[1].getValue(), list.events);
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
