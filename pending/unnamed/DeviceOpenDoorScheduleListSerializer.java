package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class DeviceOpenDoorScheduleListSerializer implements GeneratedCodec {
    public static final DeviceOpenDoorScheduleListSerializer INSTANCE = new DeviceOpenDoorScheduleListSerializer();
    private static final DescriptorInfo descriptor;

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.netviewtech.sdk.http.api.devices.DeviceOpenDoorScheduleList", INSTANCE, 1);
        classDescriptor.addElement("schedules", false);
        descriptor = classDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceOpenDoorScheduleList scheduleList = (DeviceOpenDoorScheduleList) value;
        scheduleList.getClass();
        DescriptorInfo descriptor = DeviceOpenDoorScheduleListSerializer.descriptor;
        CompositeEncoder objectEncoder = encoder.beginObject(descriptor);
        objectEncoder.writeElement(descriptor, 0, (KSerializer) DeviceOpenDoorScheduleList.childSerializers[0].getValue(), scheduleList.schedules);
        objectEncoder.endObject(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) DeviceOpenDoorScheduleList.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DescriptorInfo descriptor = DeviceOpenDoorScheduleListSerializer.descriptor;
        ObjectDecoder objectDecoder = decoder.beginObject(descriptor);
        Lazy[] serializers = DeviceOpenDoorScheduleList.childSerializers;
        int reading = 1;
        int presentMask = 0;
        List schedules = null;
        while (reading != 0) {
            int index = objectDecoder.nextIndex(descriptor);
            // -1 marks the end of the object
            if (index != -1) {
                if (index == 0) {
                    schedules = (List) objectDecoder.readElement(descriptor, 0, (KSerializer) serializers[0].getValue(), schedules);
                    presentMask = 1;
                    continue;
                }
                throw new UnknownFieldException(index);
            }
            reading = 0;
        }
        objectDecoder.endObject(descriptor);
        return new DeviceOpenDoorScheduleList(presentMask, schedules);
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }
}
