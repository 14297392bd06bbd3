/*
 * kotlinx.serialization serializer that maps TextContentMessage to a four-element structure.
 * title, subtitle and attachment (an A4xRequestAppInfo, handled by AppInfoSerializer) are the
 * optional elements 0 to 2, named requestId, language and app in the descriptor. messageId is the
 * required element 3, named serialNumber. Encoding writes the elements in index order. Decoding
 * accepts them in any order the decoder reports and collects the seen indexes into a bitmask that
 * it passes to the TextContentMessage constructor.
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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class A4xGetDeviceConfigRequestSerializer implements ChildrenSerializer {
    public static final A4xGetDeviceConfigRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor names this singleton as its serializer, so the instance has to exist
        // before the descriptor is built.
        A4xGetDeviceConfigRequestSerializer a4xGetDeviceConfigRequestSerializer = new A4xGetDeviceConfigRequestSerializer();
        INSTANCE = a4xGetDeviceConfigRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xGetDeviceConfigRequest", a4xGetDeviceConfigRequestSerializer, 4);
        // The boolean marks an element as optional: elements 0 to 2 may be absent from the input,
        // but serialNumber at index 3 must be present.
        pluginGeneratedSerialDescriptor.addElement("requestId", true);
        pluginGeneratedSerialDescriptor.addElement("language", true);
        pluginGeneratedSerialDescriptor.addElement("app", true);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TextContentMessage textContentMessage = (TextContentMessage) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // An optional element is skipped when its value is null, unless the format asks for
        // defaults to be written. For example, a null subtitle with defaults off produces no
        // element 1.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || textContentMessage.title != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, textContentMessage.title);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || textContentMessage.subtitle != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, textContentMessage.subtitle);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || textContentMessage.attachment != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, textContentMessage.attachment);
        }
        // messageId is always written as a plain string, which matches its required, non-null slot
        // in the descriptor.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, textContentMessage.messageId);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indexes. The first three serializers are wrapped as
        // nullable because those properties may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Bitmask of the elements read, from bit 0 for index 0 up to value 8 for index 3. For
        // example, input that holds only title and messageId gives 1 | 8 = 9.
        int i = 0;
        String title = null;
        String subtitle = null;
        A4xRequestAppInfo attachment = null;
        String messageId = null;
        boolean z = true;
        while (z) {
            // The index -1 ends the structure, and any index outside 0 to 3 is rejected with
            // UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                // The previously read value is passed back in, so an element that repeats is
                // decoded against what was already read.
                title = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                subtitle = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, subtitle);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                attachment = (A4xRequestAppInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, attachment);
                i |= 4;
            } else if (iDecodeElementIndex == 3) {
                messageId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            } else {
                throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The bitmask travels with the values, so the constructor can still tell that an element
        // was absent even when its value is null.
        return new TextContentMessage(i, title, subtitle, attachment, messageId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
