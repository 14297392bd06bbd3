/*
 * Serializer for ObjectEntry with four elements: createTime (long), originUrl and signedUrl
 * (strings), and an optional nullable Long size. The shared descriptor fixes element indices 0 to
 * 3, and serialize, deserialize and childSerializers must keep that order. Decoding collects the
 * present elements into a bit mask and passes it, with the decoded values, to the ObjectEntry
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DeviceContinuousVideoRecordingSerializer implements ChildrenSerializer {
    public static final DeviceContinuousVideoRecordingSerializer INSTANCE = new DeviceContinuousVideoRecordingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is already set when this block runs, so the descriptor receives it as its
        // serializer. The element count of 4 must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor local = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceContinuousVideoRecording", INSTANCE, 4);
        local.addElement("createTime", false);
        local.addElement("originUrl", false);
        local.addElement("signedUrl", false);
        // Only size is registered as optional (true); the other three elements are required.
        local.addElement("size", true);
        descriptor = local;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ObjectEntry value = (ObjectEntry) obj;
        // getClass() throws NullPointerException on a null value before the structure is begun.
        value.getClass();
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        long createTime = value.createTime;
        // size is a boxed Long, so null stays distinct from 0 when the encode decision is made
        // below.
        Long size = value.size;
        output.encodeLongElement(serialDesc, 0, createTime);
        output.encodeStringElement(serialDesc, 1, value.originUrl);
        output.encodeStringElement(serialDesc, 2, value.signedUrl);
        // The optional size is written only when defaults are encoded or it is set
        if (output.shouldEncodeElementDefault(serialDesc, 3) || size != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, size);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // size's slot wraps LongSerializer with getNullable so that null is accepted. The array
        // order matches descriptor indices 0 to 3.
        KSerializer sizeSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, sizeSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int bitMask = 0;
        // Absent elements keep these starting values: createTime 0, and the URLs and size null.
        // For example, input with only createTime 42 and signedUrl gives bitMask 1|4 = 5.
        long createTime = 0L;
        String str = null;
        String str2 = null;
        Long l = null;
        boolean canContinue = true;
        while (canContinue) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 ends the loop, and any index other than 0 to 3 throws UnknownFieldException.
                case -1:
                    canContinue = false;
                    break;
                case 0:
                    createTime = input.decodeLongElement(serialDesc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    str = input.decodeStringElement(serialDesc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    str2 = input.decodeStringElement(serialDesc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    // The current l is passed as the previous value, and an encoded null decodes
                    // to a null Long. In either case bit 8 is set, marking size as present.
                    l = (Long) input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, l);
                    bitMask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new ObjectEntry(bitMask, createTime, str, str2, l);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
