/*
 * Converts RegisterByEmailRequest to and from a structure of three elements, email, code and
 * pwdHash, all registered as not optional. email and code use plain string encoding, while pwdHash
 * goes through a nullable StringSerializer. The index order in the static block must match
 * childSerializers, the encode calls and the decode switch. Decoding gathers the values with a
 * presence mask and passes them to the constructor.
 */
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

public final class RegisterByEmailRequestSerializer implements GeneratedSerializer {
    public static final RegisterByEmailRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RegisterByEmailRequestSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.users.RegisterByEmailRequest",
                INSTANCE,
                3
        );
        // As with code and pwdHash, false makes email required, so serialize has no
        // skip-when-default path for any element.
        pluginDescriptor.addElement("email", false);
        pluginDescriptor.addElement("code", false);
        pluginDescriptor.addElement("pwdHash", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer str = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = str;
        serializers[1] = str;
        // Only pwdHash is wrapped as nullable; email and code use the bare StringSerializer.
        serializers[2] = BuiltinSerializersKt.getNullable(str);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value0) {
        RegisterByEmailRequest value = (RegisterByEmailRequest) value0;
        // Calling getClass throws NullPointerException at once if value is null.
        value.getClass();
        String email = value.email;
        String code = value.code;
        String pwdHash = value.pwdHash;
        SerialDescriptor descriptor = RegisterByEmailRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every element is written on each call, because none is optional; pwdHash is written even
        // when it is null.
        output.encodeStringElement(descriptor, 0, email);
        output.encodeStringElement(descriptor, 1, code);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, pwdHash);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RegisterByEmailRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String email = null;
        String code = null;
        String pwdHash = null;
        // Bits 1, 2 and 4 mark email, code and pwdHash; for example, input with only email and
        // code gives 3.
        int bitMask = 0;
        boolean keepGoing = true;

        while (keepGoing) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    email = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    code = input.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    pwdHash = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, pwdHash);
                    bitMask |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Here the mask is the second argument, after email, not the first.
        return new RegisterByEmailRequest(email, bitMask, code, pwdHash);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
