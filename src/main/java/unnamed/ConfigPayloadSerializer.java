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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Serializer of ConfigPayload (serial name unnamed.ConfigPayload): nine optional, nullable fields, read and
 * written in element order; a field not given stays null.
 */
public final class ConfigPayloadSerializer implements GeneratedSerializer {
    public static final ConfigPayloadSerializer INSTANCE = new ConfigPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.ConfigPayload", INSTANCE, 9);
        desc.addElement("sessionId", true);
        desc.addElement("appVersion", true);
        desc.addElement("deviceModel", true);
        desc.addElement("startTime", true);
        desc.addElement("endTime", true);
        desc.addElement("batteryLevel", true);
        desc.addElement("networkType", true);
        desc.addElement("errorCode", true);
        desc.addElement("enabled", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ConfigPayload value = (ConfigPayload) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.sessionId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.sessionId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.appVersion != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.appVersion);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.deviceModel != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.deviceModel);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.startTime != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.startTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.endTime != null) {
            output.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, value.endTime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.batteryLevel != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.batteryLevel);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.networkType != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.networkType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.errorCode != null) {
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.errorCode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.enabled != null) {
            output.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, value.enabled);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        Integer v_sessionId = null;
        String v_appVersion = null;
        String v_deviceModel = null;
        Long v_startTime = null;
        Long v_endTime = null;
        Integer v_batteryLevel = null;
        String v_networkType = null;
        Integer v_errorCode = null;
        Boolean v_enabled = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_sessionId = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, v_sessionId);
                    seen |= 1;
                    break;
                case 1:
                    v_appVersion = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_appVersion);
                    seen |= 2;
                    break;
                case 2:
                    v_deviceModel = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, v_deviceModel);
                    seen |= 4;
                    break;
                case 3:
                    v_startTime = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, v_startTime);
                    seen |= 8;
                    break;
                case 4:
                    v_endTime = (Long) input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, v_endTime);
                    seen |= 16;
                    break;
                case 5:
                    v_batteryLevel = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, v_batteryLevel);
                    seen |= 32;
                    break;
                case 6:
                    v_networkType = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, v_networkType);
                    seen |= 64;
                    break;
                case 7:
                    v_errorCode = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, v_errorCode);
                    seen |= 128;
                    break;
                case 8:
                    v_enabled = (Boolean) input.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, v_enabled);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ConfigPayload(v_sessionId, v_appVersion, v_deviceModel, v_startTime, v_endTime, v_batteryLevel, v_networkType, v_errorCode, v_enabled);
    }
}
