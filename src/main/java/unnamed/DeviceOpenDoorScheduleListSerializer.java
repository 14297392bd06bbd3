/*
 * kotlinx.serialization serializer for a schedule-list object with a single element. The
 * descriptor is built once in the static block and shared by every call. serialize, deserialize
 * and childSerializers all take the list serializer lazily from
 * DeviceOpenDoorScheduleList.childSerializers[0], so encoding and decoding use the same element
 * serializer. deserialize passes a presence mask to the object's constructor together with the
 * decoded list.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class DeviceOpenDoorScheduleListSerializer implements GeneratedSerializer {
    public static final DeviceOpenDoorScheduleListSerializer INSTANCE = new DeviceOpenDoorScheduleListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceOpenDoorScheduleList", INSTANCE, 1);
        // Marked not optional.
        classDescriptor.addElement("schedules", false);
        descriptor = classDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceOpenDoorScheduleList scheduleList = (DeviceOpenDoorScheduleList) value;
        // Throws NullPointerException early if the value is null.
        scheduleList.getClass();
        SerialDescriptor descriptor = DeviceOpenDoorScheduleListSerializer.descriptor;
        CompositeEncoder objectEncoder = encoder.beginStructure(descriptor);
        objectEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) DeviceOpenDoorScheduleList.childSerializers[0].getValue(), scheduleList.schedules);
        objectEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) DeviceOpenDoorScheduleList.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceOpenDoorScheduleListSerializer.descriptor;
        CompositeDecoder objectDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = DeviceOpenDoorScheduleList.childSerializers;
        int reading = 1;
        int presentMask = 0;
        List schedules = null;
        // Reads element indices until the decoder returns -1, so the end marker can arrive at any
        // point.
        while (reading != 0) {
            int index = objectDecoder.decodeElementIndex(descriptor);
            // -1 marks the end of the object
            if (index != -1) {
                if (index == 0) {
                    // A repeated element is decoded again, with the earlier value passed in as the
                    // previous one.
                    schedules = (List) objectDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), schedules);
                    // There is only one element, so the mask is either 0 or 1. An empty object
                    // passes 0 and a null list to the constructor.
                    presentMask = 1;
                    continue;
                }
                // Any index other than 0 or -1 is rejected.
                throw new UnknownFieldException(index);
            }
            reading = 0;
        }
        objectDecoder.endStructure(descriptor);
        return new DeviceOpenDoorScheduleList(presentMask, schedules);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
