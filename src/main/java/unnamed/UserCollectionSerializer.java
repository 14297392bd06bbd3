/*
 * A kotlinx.serialization serializer for UserCollection with nine elements, four of them optional
 * and nullable: serialNumber, fileList, alertTime and videoMode. serialize writes the required
 * elements every time, and writes an optional one only when it is non-null or the encoder asks for
 * defaults. deserialize gathers elements in decoder order into locals plus a presence bitmask,
 * then passes them to the UserCollection constructor. The list elements 5 and 8 take their
 * serializers from the Lazy array UserCollection.childSerializers, so all three methods must use
 * the same slots.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserCollectionSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, which lets the descriptor refer to
     * this serializer.
     */
    public static final UserCollectionSerializer INSTANCE = new UserCollectionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.moments.UserCollection", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("published", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        // The true flag marks the element as optional. Only the four elements flagged this way may
        // be left out by serialize.
        pluginGeneratedSerialDescriptor.addElement("serialNumber", true);
        pluginGeneratedSerialDescriptor.addElement("createTime", false);
        pluginGeneratedSerialDescriptor.addElement("fileList", true);
        pluginGeneratedSerialDescriptor.addElement("alertTime", true);
        pluginGeneratedSerialDescriptor.addElement("videoMode", true);
        pluginGeneratedSerialDescriptor.addElement("tags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserCollection value = (UserCollection) obj;
        // getClass() serves only to throw a NullPointerException on a null value before the
        // structure is opened.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = UserCollection.childSerializers;
        output.encodeLongElement(serialDescriptor, 0, value.id);
        output.encodeBooleanElement(serialDescriptor, 1, value.published);
        output.encodeStringElement(serialDescriptor, 2, value.username);
        // When shouldEncodeElementDefault is true, serialNumber is written even if it is null.
        // When it is false, a null value is left out and only a non-null value is written.
        boolean encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 3);
        String serialNumber = value.serialNumber;
        if (encodeDefaults || serialNumber != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, serialNumber);
        }
        output.encodeLongElement(serialDescriptor, 4, value.createTime);
        List fileList = value.fileList;
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || fileList != null) {
            // getValue() resolves slot 5's list serializer when first used. childSerializers and
            // deserialize read the same slot.
            output.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) childSerializers[5].getValue(), fileList);
        }
        Long alertTime = value.alertTime;
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || alertTime != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, alertTime);
        }
        String videoMode = value.videoMode;
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || videoMode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, videoMode);
        }
        // tags is declared non-optional, so it is written every time using slot 8's serializer.
        output.encodeSerializableElement(serialDescriptor, 8, (KSerializer) childSerializers[8].getValue(), value.tags);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = UserCollection.childSerializers;
        // The optional elements are wrapped with getNullable. The array order must match
        // descriptor indices 0 to 8.
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) childSerializers[5].getValue()), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) childSerializers[8].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = UserCollection.childSerializers;
        // Bit n of flags marks element n as read. For example, id, published, username, createTime
        // and tags give 1 + 2 + 4 + 16 + 256 = 279, with every optional bit clear.
        int flags = 0;
        String username = null;
        boolean reading = true;
        String serialNumber = null;
        List fileList = null;
        Long alertTime = null;
        String videoMode = null;
        List tags = null;
        // Elements that never arrive keep these starting values, so an absent optional element
        // stays null here.
        long id = 0;
        boolean published = false;
        long createTime = 0;
        while (reading) {
            // -1 ends the loop. Any index outside 0..8 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeLongElement(serialDescriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    published = input.decodeBooleanElement(serialDescriptor, 1);
                    flags |= 2;
                    break;
                case 2:
                    username = input.decodeStringElement(serialDescriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous value. It is null on a first
                    // read, and on a repeated element it holds the earlier result.
                    serialNumber = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, serialNumber);
                    flags |= 8;
                    break;
                case 4:
                    createTime = input.decodeLongElement(serialDescriptor, 4);
                    flags |= 16;
                    break;
                case 5:
                    fileList = (List) input.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) childSerializers[5].getValue(), fileList);
                    flags |= 32;
                    break;
                case 6:
                    alertTime = (Long) input.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, alertTime);
                    flags |= 64;
                    break;
                case 7:
                    videoMode = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, videoMode);
                    flags |= 128;
                    break;
                case 8:
                    // tags also receives its current value as the previous value. The List cast
                    // relies on slot 8's serializer returning a List.
                    tags = (List) input.decodeSerializableElement(serialDescriptor, 8, (KSerializer) childSerializers[8].getValue(), tags);
                    flags |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after -1 is seen, closing the structure before the object is
        // built.
        input.endStructure(serialDescriptor);
        // Here the constructor takes the values in descriptor order, after the presence mask.
        return new UserCollection(flags, id, published, username, serialNumber, createTime, fileList, alertTime, videoMode, tags);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
