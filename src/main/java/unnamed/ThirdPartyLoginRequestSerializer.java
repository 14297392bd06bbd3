package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ThirdPartyLoginRequest: one element per constructor value, in the order of ThirdPartyLoginRequest's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class ThirdPartyLoginRequestSerializer implements ChildrenSerializer {
    public static final ThirdPartyLoginRequestSerializer INSTANCE = new ThirdPartyLoginRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ThirdPartyLoginRequest", INSTANCE, 3);
        d.addElement("vendor", false);
        d.addElement("code", false);
        d.addElement("locale", false);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ThirdPartyLoginRequest value = (ThirdPartyLoginRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) ThirdPartyLoginRequest.$cachedSerializerDelegates[0].getValue(), value.vendor);
        output.encodeStringElement(descriptor, 1, value.code);
        output.encodeStringElement(descriptor, 2, value.locale);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {BuiltinSerializersKt.getNullable((KSerializer) ThirdPartyLoginRequest.$cachedSerializerDelegates[0].getValue()), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        LoginVendor vendor = null;
        String code = null;
        String locale = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    vendor = (LoginVendor) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) ThirdPartyLoginRequest.$cachedSerializerDelegates[0].getValue(), vendor);
                    seen |= 1;
                    break;
                case 1:
                    code = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    locale = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ThirdPartyLoginRequest(seen, vendor, code, locale);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
