package unnamed;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DeviceInfo3: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 0). Every element is written, nulls too.
 */
public final class DeviceInfo3Serializer implements GeneratedSerializer {
    public static final DeviceInfo3Serializer INSTANCE = new DeviceInfo3Serializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("DeviceInfo3", INSTANCE, 7);
        d.addElement("deviceId", true);
        d.addElement("name", true);
        d.addElement("model", true);
        d.addElement("firmwareVersion", true);
        d.addElement("serialNumber", true);
        d.addElement("macAddress", true);
        d.addElement("online", true);
        descriptor = d;
    }

    private DeviceInfo3Serializer() {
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
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceInfo3 self = (DeviceInfo3) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.deviceId);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.name);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.model);
        output.encodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.firmwareVersion);
        output.encodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.serialNumber);
        output.encodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.macAddress);
        output.encodeNullableSerializableElement(descriptor, 6, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), self.online);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String deviceId = null;
        String name = null;
        String model = null;
        String firmwareVersion = null;
        String serialNumber = null;
        String macAddress = null;
        Boolean online = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    deviceId = (String) input.decodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), deviceId);
                    seenMask |= 1;
                    break;
                case 1:
                    name = (String) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), name);
                    seenMask |= 2;
                    break;
                case 2:
                    model = (String) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), model);
                    seenMask |= 4;
                    break;
                case 3:
                    firmwareVersion = (String) input.decodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), firmwareVersion);
                    seenMask |= 8;
                    break;
                case 4:
                    serialNumber = (String) input.decodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serialNumber);
                    seenMask |= 16;
                    break;
                case 5:
                    macAddress = (String) input.decodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), macAddress);
                    seenMask |= 32;
                    break;
                case 6:
                    online = (Boolean) input.decodeNullableSerializableElement(descriptor, 6, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), online);
                    seenMask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DeviceInfo3(seenMask, deviceId, name, model, firmwareVersion, serialNumber, macAddress, online);
    }
}
