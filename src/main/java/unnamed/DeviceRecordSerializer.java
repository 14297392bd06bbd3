package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of DeviceRecord. Elements in the order of its "seen" bits: the optional title,
 * description and thumbnail (an A4xRequestAppInfo), written only when set, then the required key
 * and version.
 */
public final class DeviceRecordSerializer implements ChildrenSerializer {
    public static final DeviceRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceRecordSerializer instance = new DeviceRecordSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.DeviceRecord", instance, 5);
        builder.addElement("title", true);
        builder.addElement("description", true);
        builder.addElement("thumbnail", true);
        builder.addElement("key", false);
        builder.addElement("version", false);
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String title = null;
        String description = null;
        A4xRequestAppInfo thumbnail = null;
        String key = null;
        int version = 0;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    title = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                    break;
                case 1:
                    description = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
                    seen |= 2;
                    break;
                case 2:
                    thumbnail = (A4xRequestAppInfo) input.decodeNullableSerializableElement(desc, 2, AppInfoSerializer.INSTANCE, thumbnail);
                    seen |= 4;
                    break;
                case 3:
                    key = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    version = input.decodeIntElement(desc, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new DeviceRecord(seen, title, description, thumbnail, key, version);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DeviceRecord record = (DeviceRecord) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || record.title != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, record.title);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || record.description != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, record.description);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || record.thumbnail != null) {
            output.encodeNullableSerializableElement(desc, 2, AppInfoSerializer.INSTANCE, record.thumbnail);
        }
        output.encodeStringElement(desc, 3, record.key);
        output.encodeIntElement(desc, 4, record.version);
        output.endStructure(desc);
    }
}
