package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Reads and writes DeleteDeviceOpenDoorScheduleRequest; all five fields are required. */
public final class DeleteDeviceOpenDoorScheduleRequestSerializer implements GeneratedSerializer {
    public static final DeleteDeviceOpenDoorScheduleRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeleteDeviceOpenDoorScheduleRequestSerializer serializer = new DeleteDeviceOpenDoorScheduleRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.DeleteDeviceOpenDoorScheduleRequest", serializer, 5);
        builder.addElement("name", false);
        builder.addElement("code", false);
        builder.addElement("startTime", false);
        builder.addElement("endTime", false);
        builder.addElement("status", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeleteDeviceOpenDoorScheduleRequest value = (DeleteDeviceOpenDoorScheduleRequest) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.name);
        output.encodeStringElement(desc, 1, value.code);
        output.encodeLongElement(desc, 2, value.startTime);
        output.encodeLongElement(desc, 3, value.endTime);
        output.encodeIntElement(desc, 4, value.status);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String name = null;
        String code = null;
        long startTime = 0L;
        long endTime = 0L;
        int status = 0;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                name = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                code = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                startTime = input.decodeLongElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                endTime = input.decodeLongElement(desc, 3);
                seen |= 8;
            } else if (index == 4) {
                status = input.decodeIntElement(desc, 4);
                seen |= 16;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new DeleteDeviceOpenDoorScheduleRequest(seen, name, code, startTime, endTime, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
