package unnamed;

import java.util.List;

public final class DeviceOpenDoorScheduleListSerializer implements GeneratedCodec {
    public static final DeviceOpenDoorScheduleListSerializer INSTANCE = new DeviceOpenDoorScheduleListSerializer();
    private static final DescriptorInfo descriptor;

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.netviewtech.sdk.http.api.devices.DeviceOpenDoorScheduleList", INSTANCE, 1);
        classDescriptor.addElement("schedules", false);
        descriptor = classDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        DeviceOpenDoorScheduleList scheduleList = (DeviceOpenDoorScheduleList) value;
        scheduleList.getClass();
        DescriptorInfo descriptor = DeviceOpenDoorScheduleListSerializer.descriptor;
        ObjectEncoder objectEncoder = encoder.beginObject(descriptor);
        objectEncoder.writeElement(descriptor, 0, (ValueSerializer) DeviceOpenDoorScheduleList.childSerializers[0].getValue(), scheduleList.schedules);
        objectEncoder.endObject(descriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer) DeviceOpenDoorScheduleList.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DescriptorInfo descriptor = DeviceOpenDoorScheduleListSerializer.descriptor;
        ObjectDecoder objectDecoder = decoder.beginObject(descriptor);
        LazyRef[] serializers = DeviceOpenDoorScheduleList.childSerializers;
        int reading = 1;
        int presentMask = 0;
        List schedules = null;
        while (reading != 0) {
            int index = objectDecoder.nextIndex(descriptor);
            // -1 marks the end of the object
            if (index != -1) {
                if (index == 0) {
                    schedules = (List) objectDecoder.readElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), schedules);
                    presentMask = 1;
                    continue;
                }
                SerialErrors.unknownField(index);
                return null;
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
