/*
 * kotlinx.serialization serializer for the participant connection response, a structure of two
 * nullable, optional elements: connection credentials at index 0 and a websocket at index 1.
 * serialize leaves out null elements unless the format asks for defaults. deserialize reads
 * elements in any order until the end marker and passes a presence mask with both values to the
 * response constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CreateParticipantConnectionResponseSerializer implements ChildrenSerializer {
    /**
     * Created in the field initializer, which runs before the static block, so the descriptor
     * built there receives a non-null instance.
     */
    public static final CreateParticipantConnectionResponseSerializer INSTANCE = new CreateParticipantConnectionResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both children are wrapped with getNullable, matching the nullable encode and decode
        // calls at indices 0 and 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ConnectionCredentialsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(WebsocketSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        ConnectionCredentials connectionCredentials = null;
        Websocket websocket = null;
        // bit mask of the elements that were present in the input
        int seenMask = 0;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                // Index 1 is the websocket; any index other than -1, 0 or 1 throws
                // UnknownFieldException.
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    websocket = (Websocket) input.decodeNullableSerializableElement(desc, 1, WebsocketSerializer.INSTANCE, websocket);
                    seenMask |= 2;
                } else {
                    connectionCredentials = (ConnectionCredentials) input.decodeNullableSerializableElement(desc, 0, ConnectionCredentialsSerializer.INSTANCE, connectionCredentials);
                    seenMask |= 1;
                }
            }
        }

        input.endStructure(desc);
        // Example: input with only a Websocket element gives mask 2 and null credentials, and an
        // empty object gives mask 0 with both values null.
        return new CreateParticipantConnectionResponse(seenMask, connectionCredentials, websocket);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateParticipantConnectionResponse response = (CreateParticipantConnectionResponse) value;
        Websocket websocket = response.websocket;
        ConnectionCredentials connectionCredentials = response.connectionCredentials;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // With a format that skips defaults, a response whose fields are both null is written as
        // an empty structure.
        if (output.shouldEncodeElementDefault(desc, 0) || connectionCredentials != null) {
            output.encodeNullableSerializableElement(desc, 0, ConnectionCredentialsSerializer.INSTANCE, connectionCredentials);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || websocket != null) {
            output.encodeNullableSerializableElement(desc, 1, WebsocketSerializer.INSTANCE, websocket);
        }

        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.chat.api.CreateParticipantConnectionResponse", INSTANCE, 2);
        // The element names are capitalized exactly as written here and serve as the keys matched
        // in the input.
        generated.addElement("ConnectionCredentials", true);
        generated.addElement("Websocket", true);
        descriptor = generated;
    }
}
