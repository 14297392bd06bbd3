/*
 * Converts FKBridgePlayerErrorEvent to and from a structured encoding with kotlinx.serialization.
 * A single descriptor lists four fields in a fixed order, and serialize, deserialize and
 * childSerializers all address fields by those same indexes 0 to 3. The event type goes through a
 * lazily resolved serializer taken from the event class, and the error through
 * NullableStringSerializer.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 序列化 / 反序列化工具
 * */
public final class FKBridgePlayerErrorEventSerializer implements ChildrenSerializer {
    public static final FKBridgePlayerErrorEventSerializer INSTANCE = new FKBridgePlayerErrorEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order here fixes each field's index; the false flag marks every field as not
        // optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.flutter.player.FKBridgePlayerErrorEvent", INSTANCE, 4);
        generatedDescriptor.addElement("serialNumber", false);
        generatedDescriptor.addElement("eventType", false);
        generatedDescriptor.addElement("error", false);
        generatedDescriptor.addElement("sensorId", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FKBridgePlayerErrorEvent event = (FKBridgePlayerErrorEvent) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] childSerializers = FKBridgePlayerErrorEvent.$childSerializers;
        output.encodeStringElement(desc, 0, event.serialNumber);
        // Index 1 of the event's lazy serializer array is unwrapped with getValue each time it is
        // needed.
        output.encodeSerializableElement(desc, 1, (KSerializer) childSerializers[1].getValue(), event.eventType);
        output.encodeSerializableElement(desc, 2, NullableStringSerializer.INSTANCE, event.error);
        output.encodeIntElement(desc, 3, event.sensorId);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = FKBridgePlayerErrorEvent.$childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), NullableStringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] childSerializers = FKBridgePlayerErrorEvent.$childSerializers;
        // Each bit in mask records one field that was read: serialNumber sets 1, eventType 2,
        // error 4, sensorId 8, so a payload carrying only serialNumber and sensorId yields 9 for
        // the constructor.
        int mask = 0;
        int sensorId = 0;
        String serialNumber = null;
        PlayerEvent eventType = null;
        NullableString error = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
            case 0:
                serialNumber = input.decodeStringElement(desc, 0);
                mask |= 1;
                break;
            case 1:
                // The current eventType is passed as the previous value, as
                // decodeSerializableElement allows, for a field seen more than once.
                eventType = (PlayerEvent) input.decodeSerializableElement(desc, 1, (KSerializer) childSerializers[1].getValue(), eventType);
                mask |= 2;
                break;
            case 2:
                error = (NullableString) input.decodeSerializableElement(desc, 2, NullableStringSerializer.INSTANCE, error);
                mask |= 4;
                break;
            case 3:
                sensorId = input.decodeIntElement(desc, 3);
                mask |= 8;
                break;
            // An index of -1 is the decoder's signal that no elements remain, which ends the loop;
            // unknown indexes throw.
            case -1:
                reading = false;
                break;
            default:
                throw new UnknownFieldException(index);
            }
        }

        // endStructure must follow the loop so the decoder closes the structure opened by
        // beginStructure.
        input.endStructure(desc);
        return new FKBridgePlayerErrorEvent(mask, serialNumber, eventType, error, sensorId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
