/*
 * Converts a CredentialPair to and from a kotlinx.serialization structure with two required string
 * elements: babyId at index 0 and serialNumber at index 1. serialize always writes both.
 * deserialize accepts them in whatever order the decoder supplies them, then passes a bitmask of
 * the elements it saw to the CredentialPair constructor along with the two strings. The descriptor
 * and INSTANCE are created once in the static block.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class NewBabyCameraBindingSerializer implements GeneratedSerializer {
    public static final NewBabyCameraBindingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object value) {
        CredentialPair credentialPair = (CredentialPair) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Fields first and second map to elements 0 and 1, so this order must match the addElement
        // order in the static block.
        beginStructure.encodeStringElement(serialDescriptor, 0, credentialPair.first);
        beginStructure.encodeStringElement(serialDescriptor, 1, credentialPair.second);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // i is a presence bitmask: bit value 1 for element 0 and 2 for element 1. For example,
        // reading both gives 3, and reading only serialNumber gives 2.
        int i = 0;
        String str = null;
        String str2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and any index above 1 throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // An element that never arrived stays null, and the mask tells the constructor which
        // strings were really decoded.
        return new CredentialPair(i, str, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        NewBabyCameraBindingSerializer newBabyCameraBindingSerializer = new NewBabyCameraBindingSerializer();
        INSTANCE = newBabyCameraBindingSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.babies.NewBabyCameraBinding", newBabyCameraBindingSerializer, 2);
        // false marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("babyId", false);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
