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

/**
 * Serializer for SendVerificationCodeRequest: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 7). Every element is written, nulls too.
 */
public final class SendVerificationCodeRequestSerializer implements GeneratedSerializer {
    public static final SendVerificationCodeRequestSerializer INSTANCE = new SendVerificationCodeRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("SendVerificationCodeRequest", INSTANCE, 3);
        d.addElement("channel", false);
        d.addElement("action", false);
        d.addElement("target", false);
        descriptor = d;
    }

    private SendVerificationCodeRequestSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable((KSerializer) SendVerificationCodeRequest.serializers[0].getValue()),
            BuiltinSerializersKt.getNullable((KSerializer) SendVerificationCodeRequest.serializers[1].getValue()),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SendVerificationCodeRequest self = (SendVerificationCodeRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) SendVerificationCodeRequest.serializers[0].getValue()), self.channel);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) SendVerificationCodeRequest.serializers[1].getValue()), self.action);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.target);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        SendVerificationCodeChannel channel = null;
        SendVerificationCodeAction action = null;
        String target = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    channel = (SendVerificationCodeChannel) input.decodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) SendVerificationCodeRequest.serializers[0].getValue()), channel);
                    seenMask |= 1;
                    break;
                case 1:
                    action = (SendVerificationCodeAction) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) SendVerificationCodeRequest.serializers[1].getValue()), action);
                    seenMask |= 2;
                    break;
                case 2:
                    target = (String) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), target);
                    seenMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new SendVerificationCodeRequest(seenMask, channel, action, target);
    }
}
