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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ProfileInfo (serial name unnamed.ProfileInfo): 4 elements, read and written in element order.
 */
public final class ProfileInfoSerializer implements GeneratedSerializer {
    public static final ProfileInfoSerializer INSTANCE = new ProfileInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.ProfileInfo", INSTANCE, 4);
        desc.addElement("title", true);
        desc.addElement("description", true);
        desc.addElement("account", true);
        desc.addElement("token", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ProfileInfo value = (ProfileInfo) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.description);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.account != null) {
            output.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, value.account);
        }
        output.encodeStringElement(descriptor, 3, value.token);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_title = null;
        String v_description = null;
        A4xRequestAppInfo v_account = null;
        String v_token = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_title = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, v_title);
                    seen |= 1;
                    break;
                case 1:
                    v_description = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_description);
                    seen |= 2;
                    break;
                case 2:
                    v_account = (A4xRequestAppInfo) input.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, v_account);
                    seen |= 4;
                    break;
                case 3:
                    v_token = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ProfileInfo(seen, v_title, v_description, v_account, v_token);
    }
}
