/*
 * Converts A4xGetWebRtcTicketRequest objects to and from any kotlinx.serialization format, using a
 * five-element descriptor built once in the static initializer. serialize writes the elements in
 * index order. deserialize accepts them in whatever order the decoder reports them.
 * childSerializers supplies one serializer per index, and its order must match the descriptor. The
 * shared INSTANCE is passed to the descriptor as its generated serializer, so descriptor and
 * serializer refer to each other from class load on.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class A4xGetWebRtcTicketRequestSerializer implements ChildrenSerializer {
    public static final A4xGetWebRtcTicketRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        A4xGetWebRtcTicketRequestSerializer a4xGetWebRtcTicketRequestSerializer = new A4xGetWebRtcTicketRequestSerializer();
        INSTANCE = a4xGetWebRtcTicketRequestSerializer;
        // The trailing 5 is the element count. Each addElement call below takes the next index
        // from 0 to 4 in call order, and true marks that element optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xGetWebRtcTicketRequest", a4xGetWebRtcTicketRequestSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("requestId", true);
        pluginGeneratedSerialDescriptor.addElement("language", true);
        pluginGeneratedSerialDescriptor.addElement("app", true);
        // serialNumber and verifyDormancyStatus are marked not optional, unlike the three elements
        // before them.
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("verifyDormancyStatus", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        A4xGetWebRtcTicketRequest a4xGetWebRtcTicketRequest = (A4xGetWebRtcTicketRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null optional element is skipped unless the format's shouldEncodeElementDefault asks
        // for it, so a null requestId, language or app is normally left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || a4xGetWebRtcTicketRequest.requestId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, a4xGetWebRtcTicketRequest.requestId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || a4xGetWebRtcTicketRequest.language != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, a4xGetWebRtcTicketRequest.language);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || a4xGetWebRtcTicketRequest.app != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, a4xGetWebRtcTicketRequest.app);
        }
        // Required elements are always written; serialNumber goes straight to encodeStringElement
        // with no null check.
        beginStructure.encodeStringElement(serialDescriptor, 3, a4xGetWebRtcTicketRequest.serialNumber);
        beginStructure.encodeBooleanElement(serialDescriptor, 4, a4xGetWebRtcTicketRequest.verifyDormancyStatus);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the descriptor indices: three nullable wrappers for the optional elements,
        // then plain String and Boolean serializers for the required ones.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // z keeps the loop alive until decodeElementIndex returns -1, meaning decoding is done; i
        // collects one bit per element read.
        boolean z = true;
        int i = 0;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        A4xRequestAppInfo thumbnailRef2 = null;
        boolean z2 = false;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The earlier value is passed back in, so the decoder can merge with or replace it
                // if the same element appears twice.
                str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str5);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str6);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                thumbnailRef2 = (A4xRequestAppInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, thumbnailRef2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                z2 = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                i |= 16;
            } else {
                // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The bit mask goes to the constructor together with the values. For example, input
        // holding only serialNumber and verifyDormancyStatus gives i = 8 | 16 = 24, and the other
        // three arguments are null.
        return new A4xGetWebRtcTicketRequest(i, str5, str6, thumbnailRef2, str4, z2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
