/*
 * kotlinx.serialization serializer for PlayLullabyRequest with five elements, none flagged
 * optional. The descriptor is built once at class load. serialize always writes all five in index
 * order. deserialize fills locals as elements arrive and tracks a presence mask, then passes both
 * to the request's constructor. The list element musics uses the lazily built serializer held in
 * PlayLullabyRequest.fieldSerializers at index 4. serialize, childSerializers and deserialize all
 * reach it through that shared array, so they use the same instance.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PlayLullabyRequestSerializer implements ChildrenSerializer {
    public static final PlayLullabyRequestSerializer INSTANCE = new PlayLullabyRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceControlPlayLullabyRequest", INSTANCE, 5);
        // The false flag marks every element as required in the descriptor; the count 5 above must
        // match these calls.
        builder.addElement("recycle", false);
        builder.addElement("maxDuration", false);
        builder.addElement("volume", false);
        builder.addElement("idx", false);
        builder.addElement("musics", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayLullabyRequest value = (PlayLullabyRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Only slot 4 is read from this array; getValue builds the list serializer on first access
        // and reuses it after.
        Lazy[] fieldSerializers = PlayLullabyRequest.fieldSerializers;
        output.encodeBooleanElement(serialDesc, 0, value.recycle);
        output.encodeIntElement(serialDesc, 1, value.maxDuration);
        output.encodeIntElement(serialDesc, 2, value.volume);
        output.encodeIntElement(serialDesc, 3, value.idx);
        // No null or default check, so musics is always emitted, even when empty.
        output.encodeSerializableElement(serialDesc, 4, (KSerializer) fieldSerializers[4].getValue(), value.musics);
        output.endStructure(serialDesc);
    }

    @Override // unnamed.ChildrenSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] fieldSerializers = PlayLullabyRequest.fieldSerializers;
        // Slots follow element indices; one IntSerializer instance serves maxDuration, volume and
        // idx.
        KSerializer[] childSerializers = new KSerializer[5];
        childSerializers[0] = BooleanSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        childSerializers[1] = intSerializer;
        childSerializers[2] = intSerializer;
        childSerializers[3] = intSerializer;
        childSerializers[4] = (KSerializer) fieldSerializers[4].getValue();
        return childSerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] fieldSerializers = PlayLullabyRequest.fieldSerializers;
        boolean flag = true;
        // bit mask of the elements that were read
        int i2 = 0;
        // These defaults (false, 0, null) are what reach the constructor for any element the input
        // lacks, with its mask bit left clear.
        boolean flag2 = false;
        int i = 0;
        int i3 = 0;
        int i4 = 0;
        Object obj = null;
        while (flag) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (elementIndex == -1) {
                flag = false;
            } else if (elementIndex == 0) {
                flag2 = beginStructure.decodeBooleanElement(descriptor2, 0);
                i2 |= 1;
            } else if (elementIndex == 1) {
                i = beginStructure.decodeIntElement(descriptor2, 1);
                i2 |= 2;
            } else if (elementIndex == 2) {
                i3 = beginStructure.decodeIntElement(descriptor2, 2);
                i2 |= 4;
            } else if (elementIndex == 3) {
                i4 = beginStructure.decodeIntElement(descriptor2, 3);
                i2 |= 8;
            } else if (elementIndex == 4) {
                // The list read so far is passed as the previous value, so the decoder receives it
                // again if the key repeats.
                obj = beginStructure.decodeSerializableElement(descriptor2, 4, (KSerializer) fieldSerializers[4].getValue(), obj);
                i2 |= 16;
            } else {
                // Indices above 4 are rejected rather than skipped.
                throw new UnknownFieldException(elementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // A complete input gives mask 1+2+4+8+16 = 31. If musics never appeared, obj is still null
        // here.
        return new PlayLullabyRequest(i2, flag2, i, i3, i4, (List) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
