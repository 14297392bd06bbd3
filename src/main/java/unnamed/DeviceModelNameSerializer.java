/*
 * Serializes and deserializes DeviceModel as a kotlinx structure of name, displayName and an
 * optional isPlaceholder flag. The descriptor is created once in the static block and used by
 * every call. serialize always writes both strings and writes the flag only when needed.
 * deserialize accepts elements in any order and tracks arrivals in a bit mask that is handed to
 * the DeviceModel constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceModelNameSerializer implements ChildrenSerializer {
    public static final DeviceModelNameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceModelNameSerializer serializer = new DeviceModelNameSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceModelName", serializer, 3);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("displayName", false);
        // Only isPlaceholder is optional, so input may leave it out. Both name and displayName are
        // required.
        generatedDescriptor.addElement("isPlaceholder", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceModel model = (DeviceModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String name = model.name;
        boolean isPlaceholder = model.isPlaceholder;
        composite.encodeStringElement(serialDescriptor, 0, name);
        String displayName = model.displayName;
        composite.encodeStringElement(serialDescriptor, 1, displayName);
        // the placeholder flag is only written when it differs from its default
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || isPlaceholder != (displayName.equals(name) && model.allCodes().isEmpty())) {
            composite.encodeBooleanElement(serialDescriptor, 2, isPlaceholder);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String name = null;
        String displayName = null;
        int seen = 0;
        // A missing isPlaceholder stays false and its mask bit 4 stays unset; the constructor
        // receives both.
        boolean isPlaceholder = false;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                displayName = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                isPlaceholder = composite.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        // In seen, bit 1 marks name, bit 2 marks displayName and bit 4 marks isPlaceholder, so 3
        // means the flag was absent. A name or displayName whose element never came stays null.
        return new DeviceModel(name, displayName, seen, isPlaceholder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
