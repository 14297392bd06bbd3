package unnamed;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Encodes UserCollectionSummary as six fields. Indices 0 to 5 must match the order of fields added
 * to the descriptor below.
 */
public final class UserCollectionSummarySerializer implements GeneratedSerializer {
    public static final UserCollectionSummarySerializer INSTANCE = new UserCollectionSummarySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder2 encoder, Object value) {
        UserCollectionSummary summary = (UserCollectionSummary)value;
        SerialDescriptor serialDesc = getDescriptor();
        GroupEncoder output = encoder.beginGroup(serialDesc);
        // Slot 2 lazily supplies the list serializer used for fileList, both when writing and when
        // reading.
        Lazy[] serializers = UserCollectionSummary.fieldSerializers;
        output.writeStringField(serialDesc, 0, summary.username);
        output.writeLongField(serialDesc, 1, summary.createTime);
        output.writeValueField(serialDesc, 2, (KSerializer)serializers[2].getValue(), summary.fileList);
        output.writeLongField(serialDesc, 3, summary.collectionCount);
        output.writeStringField(serialDesc, 4, summary.tag);
        // This writer takes the index first and the descriptor last, unlike the other field
        // writers here.
        output.writeIntField(5, summary.tagLevel, serialDesc);
        output.endGroup(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = UserCollectionSummary.fieldSerializers;
        return new KSerializer[]{StringCodec.INSTANCE, LongCodec.INSTANCE, (KSerializer)serializers[2].getValue(), LongCodec.INSTANCE, StringCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        GroupDecoder input = decoder.beginGroup(serialDesc);
        Lazy[] serializers = UserCollectionSummary.fieldSerializers;
        String username = null;
        List fileList = null;
        String tag = null;
        long createTime = 0L;
        long collectionCount = 0L;
        int tagLevel = 0;
        boolean reading = true;
        // Bit n of seen is set once field n has been read. For example, reading all six fields
        // gives 63.
        int seen = 0;

        while(reading) {
            // -1 ends the group. Any index other than 0 to 5 stops decoding.
            int index = input.nextFieldIndex(serialDesc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    username = input.readStringField(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    createTime = input.readLongField(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    fileList = (List)input.readValueField(serialDesc, 2, (KSerializer)serializers[2].getValue(), fileList);
                    seen |= 4;
                    break;
                case 3:
                    collectionCount = input.readLongField(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    tag = input.readStringField(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    tagLevel = input.readIntField(serialDesc, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endGroup(serialDesc);
        // The seen mask goes to the constructor so it can tell absent fields from fields that were
        // read.
        return new UserCollectionSummary(seen, username, createTime, fileList, collectionCount, tag, tagLevel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.UserCollectionSummary", INSTANCE, 6);
        // false marks each field as not optional.
        builder.addElement("username", false);
        builder.addElement("createTime", false);
        builder.addElement("fileList", false);
        builder.addElement("collectionCount", false);
        builder.addElement("tag", false);
        builder.addElement("tagLevel", false);
        descriptor = builder;
    }
}
