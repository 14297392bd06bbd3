package unnamed;

import java.util.List;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of DeviceRecord2, the motion/detection notification content. Element i is the
 * record's i-th field. The element names are the push message's keys where the push parser
 * reads a key for the field (label, enabled and hidden keep their field names). Elements 0, 1, 2,
 * 11, 12 and 13 are optional.
 */
public final class DeviceRecord2Serializer implements GeneratedSerializer {
    public static final DeviceRecord2Serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private static KSerializer serializerAt(int index) {
        return (KSerializer) DeviceRecord2.serializers[index].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                serializerAt(3),
                IntSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(serializerAt(16))};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceRecord2 record = (DeviceRecord2) value;
        SerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        if (output.shouldEncodeElementDefault(d, 0) || record.schemaVersion != 1) {
            output.encodeIntElement(d, 0, record.schemaVersion);
        }
        if (output.shouldEncodeElementDefault(d, 1) || record.title != null) {
            output.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, record.title);
        }
        if (output.shouldEncodeElementDefault(d, 2) || record.subtitle != null) {
            output.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, record.subtitle);
        }
        output.encodeSerializableElement(d, 3, serializerAt(3), record.status);
        output.encodeIntElement(d, 4, record.level);
        output.encodeLongElement(d, 5, record.timestamp);
        output.encodeStringElement(d, 6, record.code);
        output.encodeStringElement(d, 7, record.message);
        output.encodeStringElement(d, 8, record.source);
        output.encodeIntElement(d, 9, record.priority);
        output.encodeStringElement(d, 10, record.label);
        if (output.shouldEncodeElementDefault(d, 11) || record.extra != null) {
            output.encodeNullableSerializableElement(d, 11, StringSerializer.INSTANCE, record.extra);
        }
        if (output.shouldEncodeElementDefault(d, 12) || record.note != null) {
            output.encodeNullableSerializableElement(d, 12, StringSerializer.INSTANCE, record.note);
        }
        if (output.shouldEncodeElementDefault(d, 13) || record.detail != null) {
            output.encodeNullableSerializableElement(d, 13, StringSerializer.INSTANCE, record.detail);
        }
        output.encodeBooleanElement(d, 14, record.enabled);
        output.encodeBooleanElement(d, 15, record.hidden);
        output.encodeNullableSerializableElement(d, 16, serializerAt(16), record.items);
        output.endStructure(d);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        int schemaVersion = 0;
        String title = null;
        String subtitle = null;
        PayloadSource status = null;
        int level = 0;
        long timestamp = 0L;
        String code = null;
        String message = null;
        String source = null;
        int priority = 0;
        String label = null;
        String extra = null;
        String note = null;
        String detail = null;
        boolean enabled = false;
        boolean hidden = false;
        List items = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(d);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    schemaVersion = input.decodeIntElement(d, 0);
                    seen |= 1;
                    break;
                case 1:
                    title = (String) input.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, title);
                    seen |= 2;
                    break;
                case 2:
                    subtitle = (String) input.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, subtitle);
                    seen |= 4;
                    break;
                case 3:
                    status = (PayloadSource) input.decodeSerializableElement(d, 3, serializerAt(3), status);
                    seen |= 8;
                    break;
                case 4:
                    level = input.decodeIntElement(d, 4);
                    seen |= 16;
                    break;
                case 5:
                    timestamp = input.decodeLongElement(d, 5);
                    seen |= 32;
                    break;
                case 6:
                    code = input.decodeStringElement(d, 6);
                    seen |= 64;
                    break;
                case 7:
                    message = input.decodeStringElement(d, 7);
                    seen |= 128;
                    break;
                case 8:
                    source = input.decodeStringElement(d, 8);
                    seen |= 256;
                    break;
                case 9:
                    priority = input.decodeIntElement(d, 9);
                    seen |= 512;
                    break;
                case 10:
                    label = input.decodeStringElement(d, 10);
                    seen |= 1024;
                    break;
                case 11:
                    extra = (String) input.decodeNullableSerializableElement(d, 11, StringSerializer.INSTANCE, extra);
                    seen |= 2048;
                    break;
                case 12:
                    note = (String) input.decodeNullableSerializableElement(d, 12, StringSerializer.INSTANCE, note);
                    seen |= 4096;
                    break;
                case 13:
                    detail = (String) input.decodeNullableSerializableElement(d, 13, StringSerializer.INSTANCE, detail);
                    seen |= 8192;
                    break;
                case 14:
                    enabled = input.decodeBooleanElement(d, 14);
                    seen |= 16384;
                    break;
                case 15:
                    hidden = input.decodeBooleanElement(d, 15);
                    seen |= 32768;
                    break;
                case 16:
                    items = (List) input.decodeNullableSerializableElement(d, 16, serializerAt(16), items);
                    seen |= 65536;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new DeviceRecord2(seen, schemaVersion, title, subtitle, status, level, timestamp, code, message, source, priority, label, extra, note, detail, enabled, hidden, items);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new DeviceRecord2Serializer();
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("DeviceRecord2", INSTANCE, 17);
        desc.addElement("codec", true);
        desc.addElement("signedImageUrl", true);
        desc.addElement("sound", true);
        desc.addElement("category", false);
        desc.addElement("notificationType", false);
        desc.addElement("timeMs", false);
        desc.addElement("alarmId", false);
        desc.addElement("localEndpoint", false);
        desc.addElement("deviceName", false);
        desc.addElement("deviceID", false);
        desc.addElement("label", false);
        desc.addElement("visitorName", true);
        desc.addElement("imageUrl", true);
        desc.addElement("recordUrl", true);
        desc.addElement("enabled", false);
        desc.addElement("hidden", false);
        desc.addElement("aiLabels", false);
        descriptor = desc;
    }
}
