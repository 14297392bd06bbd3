/*
 * Serializes a ControlEnvelope as the five-element IoTMessage structure. clientId and replyTo are
 * optional and are left out when they hold their defaults, null and "" respectively, unless the
 * format asks for defaults. version and messageId are required strings, and payload is a JSON
 * element handled by AttributeSerializer. Decoding records which elements appeared in a bitmask
 * and passes it to ControlEnvelope's mask constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Intrinsics;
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

public final class IoTMessageSerializer implements ChildrenSerializer {

    public static final IoTMessageSerializer INSTANCE = new IoTMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc =
                new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.IoTMessage", INSTANCE, 5);
        // true marks an element as optional. Indices 0 to 4 follow this order and are the ones
        // used in serialize and deserialize.
        serialDesc.addElement("clientId", true);
        serialDesc.addElement("version", false);
        serialDesc.addElement("messageId", false);
        serialDesc.addElement("replyTo", true);
        serialDesc.addElement("payload", false);
        descriptor = serialDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ControlEnvelope self = (ControlEnvelope) value;
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Under Json defaults, which do not encode defaults, a null clientId is left out entirely.
        if (output.shouldEncodeElementDefault(desc, 0) || self.clientId != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.clientId);
        }
        String version = self.version;
        // replyTo's default is "", not null. A null replyTo is therefore still written as null,
        // because areEqual(null, "") is false, while "" is skipped.
        String replyTo = self.replyTo;
        output.encodeStringElement(desc, 1, version);
        output.encodeStringElement(desc, 2, self.messageId);
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(replyTo, "")) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, replyTo);
        }
        output.encodeSerializableElement(desc, 4, AttributeSerializer.INSTANCE, self.payload);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor, and the nullable wrappers at 0 and 3 pair with the
        // encodeNullable calls.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                AttributeSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every local starts as null, so an absent element reaches the constructor as null.
        JsonElement payload = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String clientId = null;
        boolean loop = true;
        String version = null;
        String messageId = null;
        String replyTo = null;
        int i = 0;
        while (loop) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                clientId = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, clientId);
                // Presence bits are 1 clientId, 2 version, 4 messageId, 8 replyTo and 16 payload.
                // A message without replyTo gives 1+2+4+16 = 23.
                i |= 1;
            } else if (index == 1) {
                version = input.decodeStringElement(desc, 1);
                i |= 2;
            } else if (index == 2) {
                messageId = input.decodeStringElement(desc, 2);
                i |= 4;
            } else if (index == 3) {
                replyTo = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, replyTo);
                i |= 8;
            } else if (index != 4) {
                // Any index outside 0 to 4 aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                payload = (JsonElement) input.decodeSerializableElement(desc, 4, AttributeSerializer.INSTANCE, payload);
                i |= 16;
            }
        }
        input.endStructure(desc);
        // With bit 1 set, a null clientId was present as null; with bit 1 clear, it was absent.
        // Only the mask tells the two cases apart.
        return new ControlEnvelope(i, clientId, version, messageId, replyTo, payload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
