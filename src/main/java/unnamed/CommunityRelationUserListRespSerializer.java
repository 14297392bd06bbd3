/*
 * Converts CommunityRelationUserListResp to and from a structure of two elements: an optional,
 * nullable string nextStartKey and a required dataList. The list's serializer comes from slot 1 of
 * the lazy CommunityRelationUserListResp.childSerializers array, and childSerializers, serialize
 * and deserialize all read that same slot. nextStartKey uses a nullable StringSerializer instead.
 * Decoding collects both values with a presence mask and hands all three to the constructor.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommunityRelationUserListRespSerializer implements GeneratedSerializer {
    public static final CommunityRelationUserListRespSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CommunityRelationUserListRespSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.users.CommunityRelationUserListResp",
                INSTANCE,
                2
        );
        pluginDescriptor.addElement("nextStartKey", true);
        // dataList is registered as not optional, unlike nextStartKey, so serialize has no
        // skip-when-null path for it.
        pluginDescriptor.addElement("dataList", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 1 of the lazy array is used; the nextStartKey serializer is built here from
        // StringSerializer.
        Lazy[] syntheticChildren = CommunityRelationUserListResp.childSerializers;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) syntheticChildren[1].getValue()
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value0) {
        CommunityRelationUserListResp value = (CommunityRelationUserListResp) value0;
        value.getClass();
        String nextStartKey = value.nextStartKey;
        List dataList = value.dataList;
        SerialDescriptor descriptor = CommunityRelationUserListRespSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = CommunityRelationUserListResp.childSerializers;

        // A null nextStartKey is written only when shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(descriptor, 0) || nextStartKey != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nextStartKey);
        }

        // dataList is written on every call through encodeSerializableElement, with no null check
        // or default test.
        output.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), dataList);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CommunityRelationUserListRespSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean keepGoing = true;
        String nextStartKey = null;
        Lazy[] childSerializers = CommunityRelationUserListResp.childSerializers;
        // Bit 1 marks nextStartKey and bit 2 marks dataList; for example, input holding only
        // dataList gives a mask of 2.
        int bitMask = 0;
        // dataList stays null if the input never contains element 1, and its mask bit then stays
        // clear.
        List dataList = null;

        while (keepGoing) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    nextStartKey = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nextStartKey);
                    bitMask |= 1;
                    break;
                case 1:
                    // dataList is decoded with the non-nullable decodeSerializableElement, and any
                    // list read earlier is passed as the previous value.
                    dataList = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), dataList);
                    bitMask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // The mask goes first, then the values in index order.
        return new CommunityRelationUserListResp(bitMask, nextStartKey, dataList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
