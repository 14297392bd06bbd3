package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
 * Serializer of KeyValueSetting: elements key (0), value (1) and enabled (2), all required.
 */
public final class KeyValueSettingSerializer implements GeneratedSerializer<KeyValueSetting> {
    public static final KeyValueSettingSerializer INSTANCE = new KeyValueSettingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("KeyValueSetting", INSTANCE, 3);
        generated.addElement("key", false);
        generated.addElement("value", false);
        generated.addElement("enabled", false);
        descriptor = generated;
    }

    private KeyValueSettingSerializer() {
    }

    /** The descriptor (the name KeyValueSetting calls it by). */
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public void serialize(Encoder encoder, KeyValueSetting value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, value.key);
        composite.encodeStringElement(descriptor, 1, value.value);
        composite.encodeBooleanElement(descriptor, 2, value.enabled);
        composite.endStructure(descriptor);
    }

    @Override
    public KeyValueSetting deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String key = null;
        String value = null;
        boolean enabled = false;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    key = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    value = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    enabled = composite.decodeBooleanElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new KeyValueSetting(key, value, seenMask, enabled);
    }
}
