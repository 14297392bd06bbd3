package unnamed;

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
 * Serializer for IoTNotification: one element per constructor value, in the order of IoTNotification's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class IoTNotificationSerializer implements ChildrenSerializer {
    public static final IoTNotificationSerializer INSTANCE = new IoTNotificationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("IoTNotification", INSTANCE, 2);
        d.addElement("type", false);
        d.addElement("data", false);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IoTNotification value = (IoTNotification) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) IoTNotification.lazySerializers[0].getValue(), value.type);
        output.encodeStringElement(descriptor, 1, value.data);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {BuiltinSerializersKt.getNullable((KSerializer) IoTNotification.lazySerializers[0].getValue()), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        NotificationKey type = null;
        String data = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    type = (NotificationKey) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) IoTNotification.lazySerializers[0].getValue(), type);
                    seen |= 1;
                    break;
                case 1:
                    data = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new IoTNotification(seen, type, data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
