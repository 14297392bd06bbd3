/*
 * Reads and writes a PayloadWrapper as a three-element structure: result (int, required), msg
 * (nullable string) and data (nullable int). The static block builds the descriptor that both
 * directions use and publishes the single INSTANCE. deserialize takes elements in whatever order
 * the decoder yields them, and it records which ones arrived in a bitmask handed to the
 * PayloadWrapper constructor. serialize writes result every time and writes the two nullable
 * fields only when needed.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DormancyTimerStatusResponseSerializer implements ChildrenSerializer {
    private static final SerialDescriptor descriptor;
    public static final DormancyTimerStatusResponseSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices 0, 1 and 2.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final PayloadWrapper deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // -1 equals CompositeDecoder.DECODE_DONE, which the decoder returns once the structure has
        // no more elements.
        int DECODE_DONE = -1;
        String msg = null;
        Integer dormancyTimerStatus = null;
        boolean notDone = true;
        int iCheckIndex = 0;
        // Presence mask. An input carrying result and data but no msg ends with 1 | 4 = 5, which
        // tells PayloadWrapper that msg was absent.
        int moreIndex = 0;
        while (notDone) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            if (index == DECODE_DONE) {
                notDone = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // An index outside 0..2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    dormancyTimerStatus = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, dormancyTimerStatus);
                    moreIndex |= DORMANCY_TIMER_STATUS_OFFSET;
                } else {
                    msg = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, msg);
                    moreIndex |= MSG_OFFSET;
                }
            } else {
                iCheckIndex = beginStructure.decodeIntElement(serialDesc, 0);
                moreIndex |= RESULT_OFFSET;
            }
        }
        // Closes the structure on the decoder before the result object is built.
        beginStructure.endStructure(serialDesc);
        return new PayloadWrapper(moreIndex, iCheckIndex, msg, dormancyTimerStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PayloadWrapper response = (PayloadWrapper) obj;
        Objects.requireNonNull(response);
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        int result = response.code;
        Integer data = response.extra;
        String msg = response.message;
        beginStructure.encodeIntElement(serialDesc, 0, result);
        // msg is written when non-null, or as an explicit null when the format asks for defaults.
        // Otherwise it is omitted, which the descriptor allows because it marks element 1
        // optional.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || msg != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, msg);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || data != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, data);
        }
        beginStructure.endStructure(serialDesc);
    }

    static {
        DormancyTimerStatusResponseSerializer response = new DormancyTimerStatusResponseSerializer();
        INSTANCE = response;
        // Element 0 is marked non-optional and elements 1 and 2 optional, which matches serialize
        // always writing result but possibly skipping the others.
        PluginGeneratedSerialDescriptor struct = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.a4x.http.api.A4xQueryDeviceDormancyTimerStatusResponse", response, 3);

        struct.addElement("result", false);
        struct.addElement("msg", true);
        struct.addElement("data", true);
        descriptor = struct;
    }

    /**
     * These are compile-time constants, so their values are available in deserialize and the
     * static block even though they are declared after it.
     */
    private static final int RESULT_OFFSET = 0x00000001;
    private static final int MSG_OFFSET = 0x00000002;
    private static final int DORMANCY_TIMER_STATUS_OFFSET = 0x00000004;
}
