package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of NotificationData (serial name unnamed.NotificationData, CHOSEN; element names are the
 * field names): 12 elements in field order; notificationId, username, usernameUid, eventType and
 * createTime are required (the mask 0x187 its constructor checks), the others optional.
 */
public final class NotificationDataSerializer implements GeneratedSerializer<NotificationData> {
    public static final NotificationDataSerializer INSTANCE = new NotificationDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.NotificationData", INSTANCE, 12);
        desc.addElement("notificationId", false);
        desc.addElement("username", false);
        desc.addElement("usernameUid", false);
        desc.addElement("nickName", true);
        desc.addElement("avatarUrl", true);
        desc.addElement("relationType", true);
        desc.addElement("userEnabled", true);
        desc.addElement("eventType", false);
        desc.addElement("createTime", false);
        desc.addElement("content", true);
        desc.addElement("contentId", true);
        desc.addElement("extra", true);
        descriptor = desc;
    }

    private static KSerializer extraSerializer() {
        return NotificationExtra.Companion.serializer();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
        return new KSerializer[]{string, string, string, nullableString, nullableString, IntSerializer.INSTANCE, nullableString,
                string, LongSerializer.INSTANCE, nullableString, nullableString, BuiltinSerializersKt.getNullable(extraSerializer())};
    }

    @Override
    public void serialize(Encoder encoder, NotificationData value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.notificationId);
        output.encodeStringElement(descriptor, 1, value.username);
        output.encodeStringElement(descriptor, 2, value.usernameUid);
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.nickName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.nickName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.avatarUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.avatarUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.relationType != 0) {
            output.encodeIntElement(descriptor, 5, value.relationType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.userEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.userEnabled);
        }
        output.encodeStringElement(descriptor, 7, value.eventType);
        output.encodeLongElement(descriptor, 8, value.createTime);
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.content != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.content);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.contentId != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.contentId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.extra != null) {
            output.encodeNullableSerializableElement(descriptor, 11, extraSerializer(), value.extra);
        }
        output.endStructure(descriptor);
    }

    @Override
    public NotificationData deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String notificationId = null;
        String username = null;
        String usernameUid = null;
        String nickName = null;
        String avatarUrl = null;
        int relationType = 0;
        String userEnabled = null;
        String eventType = null;
        long createTime = 0L;
        String content = null;
        String contentId = null;
        NotificationExtra extra = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    notificationId = input.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    username = input.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    usernameUid = input.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    nickName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, nickName);
                    break;
                case 4:
                    avatarUrl = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, avatarUrl);
                    break;
                case 5:
                    relationType = input.decodeIntElement(descriptor, 5);
                    break;
                case 6:
                    userEnabled = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, userEnabled);
                    break;
                case 7:
                    eventType = input.decodeStringElement(descriptor, 7);
                    break;
                case 8:
                    createTime = input.decodeLongElement(descriptor, 8);
                    break;
                case 9:
                    content = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, content);
                    break;
                case 10:
                    contentId = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, contentId);
                    break;
                case 11:
                    extra = (NotificationExtra) input.decodeNullableSerializableElement(descriptor, 11, extraSerializer(), extra);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new NotificationData(seen, notificationId, username, usernameUid, nickName, avatarUrl, relationType, userEnabled,
                eventType, createTime, content, contentId, extra);
    }
}
