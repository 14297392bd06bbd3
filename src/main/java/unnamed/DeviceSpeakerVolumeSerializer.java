/*
 * Converts a RangeConfig to and from a three-element kotlinx.serialization structure named min,
 * max and current. min and max travel as plain ints from the fields minimum and maximum, and
 * current maps to the nullable field fallback. The descriptor, serialize, childSerializers and
 * deserialize all use indexes 0, 1 and 2 in the same order, so they must change together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceSpeakerVolumeSerializer implements GeneratedSerializer {
    public static final DeviceSpeakerVolumeSerializer INSTANCE = new DeviceSpeakerVolumeSerializer();
    private static final SerialDescriptor descriptor;
    static {
        // All three elements are registered as required, so none of them is marked optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceSpeakerVolume", INSTANCE, 3);
        serialDescriptor.addElement("min", false);
        serialDescriptor.addElement("max", false);
        serialDescriptor.addElement("current", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a RangeConfig fails this cast with ClassCastException.
        RangeConfig volume = (RangeConfig) value;
        SerialDescriptor descriptor = DeviceSpeakerVolumeSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // minimum and maximum are written as primitive ints on every call with no default test.
        output.encodeIntElement(descriptor, 0, volume.minimum);
        output.encodeIntElement(descriptor, 1, volume.maximum);
        // fallback is written even when it is null, so the current key is always present in the
        // output.
        output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, volume.fallback);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order matches indexes 0 to 2, and only the third serializer is a nullable wrapper.
        return new KSerializer[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceSpeakerVolumeSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // bit n is set when element n was read
        int seen = 0;
        // minimum and maximum stay 0, and fallback stays null, when their elements do not appear
        // in the input.
        int minimum = 0;
        int maximum = 0;
        Integer fallback = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    minimum = input.decodeIntElement(descriptor, 0);
                    // Each bit is 1 shifted left by the element index. Example: input holding only
                    // min and current gives seen = 1 | 4 = 5, with maximum left at 0.
                    seen |= 1;
                    break;
                case 1:
                    maximum = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed back as the previous value, so a repeated
                    // current key simply replaces it.
                    fallback = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, fallback);
                    seen |= 4;
                    break;
                default:
                    // Any index other than 0 to 2 throws UnknownFieldException, and no object is
                    // built.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after decodeElementIndex returns -1.
        input.endStructure(descriptor);
        // RangeConfig receives the mask first, then the three values in descriptor order.
        return new RangeConfig(seen, minimum, maximum, fallback);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
