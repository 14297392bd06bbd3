/*
 * Converts PlayerVideoRenderedEvent to and from any kotlinx format through a descriptor built once
 * in the static block. serialize writes all five fields in index order. deserialize accepts
 * elements in whatever order the decoder yields them, records each one in a bit mask and passes
 * the mask to the event's constructor. The eventType serializer comes lazily from
 * PlayerVideoRenderedEvent.serializers, so childSerializers, serialize and deserialize all share
 * one instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PlayerVideoRenderedEvent with five elements in this order: serialNumber, eventType, pts,
 * hasOSD, sensorId.
 */
public final class FKBridgePlayerVideoRenderedEventSerializer implements ChildrenSerializer {
    public static final FKBridgePlayerVideoRenderedEventSerializer INSTANCE = new FKBridgePlayerVideoRenderedEventSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = PlayerVideoRenderedEvent.serializers;
        // This order must match the descriptor's element indices. eventType's serializer comes
        // from lazy slot 1 of PlayerVideoRenderedEvent.serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] $childSerializers = PlayerVideoRenderedEvent.serializers;
        // seen marks the end of input, while seen1 is the per-field mask, from bit 0 for
        // serialNumber to bit 4 (16) for sensorId.
        boolean seen = false;
        PlayerEvent eventType = null;
        String serialNumber = null;
        boolean hasOSD = false;
        long pts = 0L;
        int sensorId = 0;
        int seen1 = 0;

        // The outer loop runs only once: the inner loop drains all elements, then the method
        // returns.
        while(true) {
            while(!seen) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch(index) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
                    case -1:
                        seen = true;
                        break;
                    case 0:
                        serialNumber = beginStructure.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        // The previous eventType is passed as the old value, so a repeated key
                        // hands the decoder the earlier result to merge or replace.
                        eventType = (PlayerEvent)beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) $childSerializers[1].getValue(), eventType);
                        seen1 |= 2;
                        break;
                    case 2:
                        pts = beginStructure.decodeLongElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        hasOSD = beginStructure.decodeBooleanElement(descriptor, 3);
                        seen1 |= 8;
                        break;
                    case 4:
                        sensorId = beginStructure.decodeIntElement(descriptor, 4);
                        seen1 |= 16;
                        break;
                    // Any index outside 0 to 4 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure must follow the last decode so the format can finish reading the
            // structure.
            beginStructure.endStructure(descriptor);
            // seen1 lets the PlayerVideoRenderedEvent constructor detect fields that were absent from the
            // input.
            return new PlayerVideoRenderedEvent(seen1, serialNumber, eventType, pts, hasOSD, sensorId);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerVideoRenderedEvent event = (PlayerVideoRenderedEvent) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] $childSerializers = PlayerVideoRenderedEvent.serializers;
        // Every element is written, including default values, because no
        // shouldEncodeElementDefault check is made.
        beginStructure.encodeStringElement(descriptor, 0, event.serialNumber);
        beginStructure.encodeSerializableElement(descriptor, 1, (KSerializer) $childSerializers[1].getValue(), event.eventType);
        beginStructure.encodeLongElement(descriptor, 2, event.pts);
        beginStructure.encodeBooleanElement(descriptor, 3, event.hasOSD);
        beginStructure.encodeIntElement(descriptor, 4, event.sensorId);
        beginStructure.endStructure(descriptor);
    }

    static {
        // Each element is added with isOptional false, so the descriptor marks all five as
        // required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.flutter.player.FKBridgePlayerVideoRenderedEvent", INSTANCE, 5);
        generated.addElement("serialNumber", false);
        generated.addElement("eventType", false);
        generated.addElement("pts", false);
        generated.addElement("hasOSD", false);
        generated.addElement("sensorId", false);
        descriptor = generated;
    }
}
