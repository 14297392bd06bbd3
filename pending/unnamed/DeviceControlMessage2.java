/*
 * Holds a control message with client id, version, topic id and payload, and turns it into a
 * ControlEnvelope. build derives the topic from the client-to-embedded-device prefix and the topic
 * id, and encodes this whole object to a JSON element with the companion serializer. The int-mask
 * constructor serves deserialization, and the four-string constructor serves direct creation.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class DeviceControlMessage2 implements ControlEnvelopeBuilder {

    public static final ControlMessageCompanion Companion = new ControlMessageCompanion();
    public final String clientId;
    public final String version;
    public final String topicId;
    public final ControlPayload payload;

    public DeviceControlMessage2(int i, String clientId, String version, ControlPayload payload) {
        // The low three bits of the seen-fields mask must all be set. For example, mask 5 gives 5
        // & 7 = 5, not 7, so throwMissingFields reports the absent field.
        if (7 != (i & 7)) {
            DescriptorUtils.throwMissingFields(i, 7, IoTPTZControlV2CmdSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises a NullPointerException, so construction
            // never continues with missing fields.
            throw null;
        }
        this.clientId = clientId;
        this.version = version;
        // topicId is not read from the input, so every deserialized message has an empty topic id.
        this.topicId = "";
        this.payload = payload;
    }

    @Override
    public final ControlEnvelope build() {
        // The topic combines the client-to-embedded-device prefix, a slash, the topic id and a
        // /control suffix.
        String topic = HashCombiner.join(EmbeddedTopic.FromClientToEmbeddedDevice.getValue(), "/", this.topicId, "/control");
        Json json = Json.Default;
        json.getClass();
        // The payload JSON is the full message, including clientId, version, topicId and payload,
        // as the companion serializer encodes them.
        JsonElement payloadJson = json.encodeToJsonElement((KSerializer) Companion.serializer(), this);
        return new ControlEnvelope(topic, "1", payloadJson);
    }

    public DeviceControlMessage2(String clientId, String version, String topicId, ControlPayload payload) {
        HashCombiner.requireAllNonNull(clientId, version, topicId);
        this.clientId = clientId;
        this.version = version;
        this.topicId = topicId;
        this.payload = payload;
    }
}
