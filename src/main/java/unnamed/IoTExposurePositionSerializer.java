/*
 * Reads and writes IoTExposurePosition as a kotlinx.serialization structure of two float elements,
 * x at index 0 and y at index 1. The shared descriptor names both elements and marks neither
 * optional. serialize writes them in index order, and deserialize accepts them in whatever order
 * the decoder reports.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IoTExposurePositionSerializer implements ChildrenSerializer {
    public static final IoTExposurePositionSerializer INSTANCE = new IoTExposurePositionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        var serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.cmd.IoTExposurePosition", INSTANCE, 2);
        serialDesc.addElement("x", false);
        serialDesc.addElement("y", false);
        descriptor = serialDesc;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{FloatValueSerializer.INSTANCE, FloatValueSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        var desc = descriptor;

        var inp = decoder.beginStructure(desc);
        var reading = true;
        // Bit 0 records that x was read and bit 1 that y was read. For input holding only y the
        // mask is 2 and x stays 0.0, and the mask goes to the IoTExposurePosition constructor with
        // both values.
        int seenMask = 0;
        float x = 0.0F;
        var y = 0.0F;
        while (reading) {
            int index = inp.decodeElementIndex(desc);
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            if (index != -1) {
                switch (index) {
                    case 0: {
                        x = inp.decodeFloatElement(desc, 0);
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        y = inp.decodeFloatElement(desc, 1);
                        seenMask |= 2;
                        break;
                    }
                    // An index other than 0 or 1 aborts decoding with UnknownFieldException.
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                reading = false;
            }
        }

        inp.endStructure(desc);
        return new IoTExposurePosition(seenMask, x, y);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        var value2 = (IoTExposurePosition) value;
        SerialDescriptor desc = descriptor;
        var outp = encoder.beginStructure(desc);
        var val1 = value2.x;
        outp.encodeFloatElement(desc, 0, val1);
        var val2 = value2.y;
        outp.encodeFloatElement(desc, 1, val2);
        outp.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
