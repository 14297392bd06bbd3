/*
 * Serializable command for one device, turned into a ControlEnvelope by toMessage. The topic is
 * built from a fixed prefix and the deviceId. The payload is this whole object encoded as a JSON
 * tree with the serializer from Companion.serializer(). The four-argument constructor leaves
 * optionalNumber null. The constructor taking a bitmask first checks that every required element
 * was present, then assigns the fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChannelCommandMessage implements MessageBuilder {
    public static final ChannelCommandMessageCompanion Companion = new ChannelCommandMessageCompanion();
    public final String deviceId;
    public final Integer optionalNumber;
    public final String msgId;
    public final ListQueryParams params;
    public final String channelHotline;

    @Override
    public final ControlEnvelope toMessage() {
        String fixedTopic = EmbeddedTopic.FromClientToEmbeddedDevice.getValue();
        // For deviceId "cam1" the topic is the prefix value followed by "/cam1/channel_cmd".
        String topic0 = StringConcat.join(fixedTopic, "/", this.deviceId, "/channel_cmd");
        Json newUrlEncoded = Json.Default;
        newUrlEncoded.getClass();
        JsonElement message = newUrlEncoded.encodeToJsonElement((KSerializer) ChannelCommandMessage.Companion.serializer(), this);
        return new ControlEnvelope(topic0, "1", message);
    }

    public ChannelCommandMessage(String deviceId, String msgId, String channelHotline, ListQueryParams params) {
        // Each getClass call throws NullPointerException for a null argument, before any field is
        // assigned.
        deviceId.getClass();
        msgId.getClass();
        channelHotline.getClass();
        params.getClass();
        this.deviceId = deviceId;
        this.msgId = msgId;
        this.channelHotline = channelHotline;
        this.optionalNumber = null;
        this.params = params;
    }

    public ChannelCommandMessage(int n, String deviceId, String msgId, String channelHotline, Integer optionalNumber, ListQueryParams params) {
        // elements 0, 1, 2 and 4 are required
        if (23 != (n & 23)) {
            PluginExceptionsKt.throwMissingFieldException(n, 23, ChannelCommandMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.deviceId = deviceId;
            this.msgId = msgId;
            this.channelHotline = channelHotline;
            // Value 8 is the bit for element 3. With n = 23 it is clear and the field becomes
            // null; with n = 31 the decoded value is kept.
            if ((n & 8) == 0) {
                this.optionalNumber = null;
            } else {
                this.optionalNumber = optionalNumber;
            }

            this.params = params;
        }
    }
}
