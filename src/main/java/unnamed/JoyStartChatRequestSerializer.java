/*
 * Encodes and decodes JoyStartChatRequest for kotlinx.serialization by hand. The fixed descriptor
 * lists six elements in order, and serialize and deserialize both use those indexes. Decoding
 * collects fields and a bitmask of those present; the bitmask constructor of JoyStartChatRequest
 * then checks which are required.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class JoyStartChatRequestSerializer implements GeneratedSerializer {
    public static final JoyStartChatRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JoyStartChatRequest request = (JoyStartChatRequest) value;
        SerialDescriptor desc = JoyStartChatRequestSerializer.descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] serializers = JoyStartChatRequest.$childSerializers;
        String query = request.query;
        String inputs = request.inputs;
        String conversationId = request.conversationId;
        // query, response_mode and user are always written as plain strings in indexes 0 to 2.
        enc.encodeStringElement(desc, 0, query);
        enc.encodeStringElement(desc, 1, request.responseMode);
        enc.encodeStringElement(desc, 2, request.user);
        // A null conversation_id is left out unless the encoder is set to write defaults; the same
        // rule holds for inputs below.
        if (enc.shouldEncodeElementDefault(desc, 3) || conversationId != null) {
            enc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, conversationId);
        }
        if (enc.shouldEncodeElementDefault(desc, 4) || inputs != null) {
            enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, inputs);
        }
        // files is always written, through the lazily built serializer in slot 5 of the request's
        // child serializers.
        enc.encodeSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), request.files);
        enc.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = JoyStartChatRequest.$childSerializers;
        // The order must match the descriptor. The two optional strings are wrapped as nullable so
        // a JSON null is accepted.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)serializers[5].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] serializers = JoyStartChatRequest.$childSerializers;
        boolean reading = true;
        int seen1 = 0;
        String query = null;
        String responseMode = null;
        String user = null;
        String conversationId = null;
        String inputs = null;
        List files = null;

        // Reads elements in any order until the decoder returns -1 for the end of the object. Each
        // index sets its own bit in seen1: for example, query, response_mode, user and files give
        // 1|2|4|32 = 39.
        while (reading) {
            int index = dec.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    query = dec.decodeStringElement(desc, 0);
                    seen1 |= 1;
                    break;
                case 1:
                    responseMode = dec.decodeStringElement(desc, 1);
                    seen1 |= 2;
                    break;
                case 2:
                    user = dec.decodeStringElement(desc, 2);
                    seen1 |= 4;
                    break;
                case 3:
                    // Passes the previous value in, so if the key appears twice the later value
                    // wins.
                    conversationId = (String)dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, conversationId);
                    seen1 |= 8;
                    break;
                case 4:
                    inputs = (String)dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, inputs);
                    seen1 |= 16;
                    break;
                case 5:
                    files = (List)dec.decodeSerializableElement(desc, 5, (KSerializer)serializers[5].getValue(), files);
                    seen1 |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 ends decoding with an UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        dec.endStructure(desc);
        return new JoyStartChatRequest(seen1, query, responseMode, user, conversationId, inputs, files);
    }

    static {
        JoyStartChatRequestSerializer serializer = new JoyStartChatRequestSerializer();
        INSTANCE = serializer;
        // The serial name and the element names, such as response_mode and conversation_id, are
        // the keys used on the wire, so renaming them changes the JSON format.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.joy.JoyStartChatRequest", serializer, 6);
        generated.addElement("query", false);
        generated.addElement("response_mode", false);
        generated.addElement("user", false);
        // Only conversation_id and inputs are marked optional; the other four elements are
        // expected in the input.
        generated.addElement("conversation_id", true);
        generated.addElement("inputs", true);
        generated.addElement("files", false);
        descriptor = generated;
    }
}
