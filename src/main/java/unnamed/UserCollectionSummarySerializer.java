/*
 * Converts UserCollectionSummary to and from kotlinx.serialization formats. The summary has six
 * required elements: a username, a creation time, a file list, a count, a tag and a tag level.
 * Five of them use primitive codecs. The list uses the serializer held lazily in slot 2 of
 * UserCollectionSummary.fieldSerializers, and serialize, childSerializers and deserialize all read
 * that same slot. Decoding accepts the elements in any order, records each one in a bitmask, and
 * passes the mask to the summary's constructor.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class UserCollectionSummarySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so the descriptor builder receives an existing
     * instance.
     */
    public static final UserCollectionSummarySerializer INSTANCE = new UserCollectionSummarySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserCollectionSummary summary = (UserCollectionSummary)value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Only slot 2 of the shared array is read, and getValue builds the list serializer on
        // first use.
        Lazy[] serializers = UserCollectionSummary.fieldSerializers;
        output.encodeStringElement(serialDesc, 0, summary.username);
        output.encodeLongElement(serialDesc, 1, summary.createTime);
        // Every element is required, so each one is written in index order with no check for
        // defaults.
        output.encodeSerializableElement(serialDesc, 2, (KSerializer)serializers[2].getValue(), summary.fileList);
        output.encodeLongElement(serialDesc, 3, summary.collectionCount);
        output.encodeStringElement(serialDesc, 4, summary.tag);
        output.encodeIntElement(serialDesc, 5, summary.tagLevel);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = UserCollectionSummary.fieldSerializers;
        // The array positions must match element indices 0 to 5, with the lazy list serializer at
        // position 2.
        return new KSerializer[]{StringCodec.INSTANCE, LongCodec.INSTANCE, (KSerializer)serializers[2].getValue(), LongCodec.INSTANCE, StringCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] serializers = UserCollectionSummary.fieldSerializers;
        String username = null;
        List fileList = null;
        String tag = null;
        long createTime = 0L;
        long collectionCount = 0L;
        // The primitive fields start at zero. When an element is missing its bit stays clear in
        // seen, and the constructor receives the mask.
        int tagLevel = 0;
        boolean reading = true;
        // The bits are username 1, createTime 2, fileList 4, collectionCount 8, tag 16 and
        // tagLevel 32, so a complete record ends with seen = 63.
        int seen = 0;

        while(reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    username = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    createTime = input.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The list is decoded with the lazily built serializer, and the current value
                    // is passed in as the previous value.
                    fileList = (List)input.decodeSerializableElement(serialDesc, 2, (KSerializer)serializers[2].getValue(), fileList);
                    seen |= 4;
                    break;
                case 3:
                    collectionCount = input.decodeLongElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    tag = input.decodeStringElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    tagLevel = input.decodeIntElement(serialDesc, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // The constructor takes the mask first and then the six values in element order.
        return new UserCollectionSummary(seen, username, createTime, fileList, collectionCount, tag, tagLevel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count of 6 must match the addElement calls below. The serial name is the qualified
        // name given here.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.UserCollectionSummary", INSTANCE, 6);
        // false marks every element as required.
        builder.addElement("username", false);
        builder.addElement("createTime", false);
        builder.addElement("fileList", false);
        builder.addElement("collectionCount", false);
        builder.addElement("tag", false);
        builder.addElement("tagLevel", false);
        descriptor = builder;
    }
}
