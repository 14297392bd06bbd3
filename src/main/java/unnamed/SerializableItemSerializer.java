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
 * Serializer of SerializableItem (serial name com.netviewtech.sdk.a4x.http.api.A4xQuerySdCardFormatRequest): 5 elements, read and written in element order.
 * The elements are those of A4xQuerySdCardFormatRequestSerializer, whose descriptor SerializableItem's constructor names; this one reads and writes SerializableItem itself.
 */
public final class SerializableItemSerializer implements GeneratedSerializer {
    public static final SerializableItemSerializer INSTANCE = new SerializableItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xQuerySdCardFormatRequest", INSTANCE, 5);
        desc.addElement("requestId", true);
        desc.addElement("language", true);
        desc.addElement("app", true);
        desc.addElement("serialNumber", false);
        desc.addElement("queueId", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SerializableItem value = (SerializableItem) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.displayName != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.displayName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.description);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.extra != null) {
            output.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, value.extra);
        }
        output.encodeStringElement(descriptor, 3, value.key);
        output.encodeStringElement(descriptor, 4, value.value);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_requestId = null;
        String v_language = null;
        A4xRequestAppInfo v_app = null;
        String v_serialNumber = null;
        String v_queueId = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_requestId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, v_requestId);
                    seen |= 1;
                    break;
                case 1:
                    v_language = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_language);
                    seen |= 2;
                    break;
                case 2:
                    v_app = (A4xRequestAppInfo) input.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, v_app);
                    seen |= 4;
                    break;
                case 3:
                    v_serialNumber = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    v_queueId = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new SerializableItem(seen, v_requestId, v_language, v_app, v_serialNumber, v_queueId);
    }
}
