/*
 * kotlinx.serialization serializer for UserCollection, describing it as a nine-element structure.
 * The static block creates the singleton INSTANCE and the descriptor, whose addElement order fixes
 * the element index used by serialize, deserialize and childSerializers alike. serialize writes
 * elements 0 to 8 in order, skipping optional ones that hold their default; deserialize accepts
 * elements in whatever order the decoder reports them, records which were read in a bitmask and
 * passes that mask with the values to the UserCollection constructor. fileList and tags take their
 * serializers from the lazily resolved UserCollection.childSerializers array, shared by all three
 * methods.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class EventUserCollectionSerializer implements GeneratedSerializer {
    public static final EventUserCollectionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EventUserCollectionSerializer userCollectionSerializer2 = new EventUserCollectionSerializer();
        INSTANCE = userCollectionSerializer2;
        // Element indices follow the addElement order, 0 through 8, and each encode call, decode
        // case and childSerializers entry must use the same index. The true flag marks
        // serialNumber, alertTime and videoMode as optional elements that may be absent from
        // input.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.UserCollection", userCollectionSerializer2, 9);
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("published", false);
        descriptorBuilder.addElement("username", false);
        descriptorBuilder.addElement("serialNumber", true);
        descriptorBuilder.addElement("createTime", false);
        descriptorBuilder.addElement("fileList", false);
        descriptorBuilder.addElement("alertTime", true);
        descriptorBuilder.addElement("videoMode", true);
        descriptorBuilder.addElement("tags", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserCollection userCollection = (UserCollection) value;
        // Dereferences the value, so a null value throws NullPointerException before the structure
        // is opened.
        userCollection.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        Lazy[] lazyValueArr = UserCollection.childSerializers;
        output.encodeLongElement(descriptor2, 0, userCollection.id);
        output.encodeBooleanElement(descriptor2, 1, userCollection.published);
        output.encodeStringElement(descriptor2, 2, userCollection.username);
        // Optional nullable elements are written only when the format asks for defaults or the
        // value is non-null; a null serialNumber is otherwise left out, and decoding that output
        // leaves bit 8 of the mask clear.
        if (output.shouldEncodeElementDefault(descriptor2, 3) || userCollection.serialNumber != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, userCollection.serialNumber);
        }
        output.encodeLongElement(descriptor2, 4, userCollection.createTime);
        output.encodeSerializableElement(descriptor2, 5, (KSerializer) lazyValueArr[5].getValue(), userCollection.fileList);
        if (output.shouldEncodeElementDefault(descriptor2, 6) || userCollection.alertTime != null) {
            output.encodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, userCollection.alertTime);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || userCollection.videoMode != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, userCollection.videoMode);
        }
        output.encodeSerializableElement(descriptor2, 8, (KSerializer) lazyValueArr[8].getValue(), userCollection.tags);
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] lazyValueArr = UserCollection.childSerializers;
        // Elements that never appear in the input keep these starting values: 0, false or null.
        long id = 0L;
        long createTime = 0L;
        String videoMode = null;
        boolean reading = true;
        List tags = null;
        Long alertTime = null;
        List fileList = null;
        // bit i is set once element i has been read
        int seenMask = 0;
        boolean published = false;
        String username = null;
        String serialNumber = null;
        while (reading) {
            // Elements arrive in the order the decoder reports them, not necessarily 0 to 8, and
            // -1 ends the loop. Input holding only id, username and tags gives seenMask 1 | 4 |
            // 0x100 = 0x105.
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeLongElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    published = input.decodeBooleanElement(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    username = input.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    serialNumber = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, serialNumber);
                    seenMask |= 8;
                    break;
                case 4:
                    createTime = input.decodeLongElement(descriptor2, 4);
                    seenMask |= 0x10;
                    break;
                case 5:
                    fileList = (List) input.decodeSerializableElement(descriptor2, 5, (KSerializer) lazyValueArr[5].getValue(), fileList);
                    seenMask |= 0x20;
                    break;
                case 6:
                    alertTime = (Long) input.decodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, alertTime);
                    seenMask |= 0x40;
                    break;
                case 7:
                    videoMode = (String) input.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, videoMode);
                    seenMask |= 0x80;
                    break;
                case 8:
                    tags = (List) input.decodeSerializableElement(descriptor2, 8, (KSerializer) lazyValueArr[8].getValue(), tags);
                    seenMask |= 0x100;
                    break;
                default:
                    // Any index outside 0 to 8 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor2);
        // The mask is passed as the first argument, ahead of the values in descriptor order.
        return new UserCollection(seenMask, id, published, username, serialNumber, createTime, fileList, alertTime, videoMode, tags);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValueArr = UserCollection.childSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i is the serializer for element i; the three optional elements are wrapped with
        // getNullable, while fileList and tags come from the same lazy array that serialize and
        // deserialize use.
        return new KSerializer[]{longSerializer, booleanSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, (KSerializer) lazyValueArr[5].getValue(), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazyValueArr[8].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
