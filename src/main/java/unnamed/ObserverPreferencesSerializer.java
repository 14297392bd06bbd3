/*
 * Writes and reads two optional boolean preferences: enabled at index 0 and withStreamTime at
 * index 1. serialize leaves out a value when it equals the one the code treats as its default.
 * deserialize collects whichever elements arrive, plus a presence bitmask, for the
 * ObserverPreferences constructor. Both directions share the descriptor built in the static block.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ObserverPreferencesSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;
    public static final ObserverPreferencesSerializer INSTANCE;


    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer serializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{serializer, serializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ObserverPreferences value = (ObserverPreferences) o;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        boolean booleanField = value.withStreamTime;
        boolean enabledField = value.enabled;

        // enabled is written only when it is false, and withStreamTime only when it is true,
        // unless the format asks for defaults. For example, enabled true with withStreamTime false
        // produces an empty structure.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !enabledField) {
            output.encodeBooleanElement(serialDescriptor, 0, enabledField);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || booleanField) {
            output.encodeBooleanElement(serialDescriptor, 1, booleanField);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Both locals start as false placeholders. An element that never arrives keeps that value
        // with its mask bit clear, so empty input yields mask 0.
        boolean enabledField = false;
        boolean streamTimeField = false;
        boolean z = true;
        int typeMask = 0;

        while (z) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. Index 0 sets bit 1 and index 1 sets bit 2, so input with both
            // present gives mask 3.
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    enabledField = input.decodeBooleanElement(serialDescriptor, 0);
                    typeMask |= 1;
                    break;
                case 1:
                    streamTimeField = input.decodeBooleanElement(serialDescriptor, 1);
                    typeMask |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor takes the mask, then enabled, then withStreamTime, which matches the
        // element indices.
        return new ObserverPreferences(typeMask, enabledField, streamTimeField);
    }

    static {
        ObserverPreferencesSerializer observerPreferencesSerializer = new ObserverPreferencesSerializer();
        INSTANCE = observerPreferencesSerializer;
        // Both elements are added as optional, and the order in which they are added defines
        // indices 0 and 1.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventObserverPreferences", observerPreferencesSerializer, 2);
        generatedDescriptor.addElement("enabled", true);
        generatedDescriptor.addElement("withStreamTime", true);
        descriptor = generatedDescriptor;
    }
}
