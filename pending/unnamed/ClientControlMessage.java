/*
 * Holds a device id, channel id, route and acknowledgement flag, and turns them into a
 * ControlEnvelope. The topic joins the embedded-device topic value, the route and "/control", and
 * the payload comes from the default Json instance given the Companion serializer and this object.
 * The bitmask constructor serves decoding and sets the route to an empty string, so a decoded
 * message builds its topic with an empty route segment.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

@Serializable
public final class ClientControlMessage implements ControlEnvelopeBuilder {
    public static final ClientControlCompanion Companion = new ClientControlCompanion();

    public final String deviceId;

    public final String channelId;

    public final String deviceRoute;

    public final boolean ackRequired;

    // Deserialization constructor; the route is not serialized.
    public ClientControlMessage(
        String deviceId,
        String channelId,
        int seen,
        boolean ackRequired
    ) {
        // All three low bits of seen must be set, one per serialized field; for example seen=3
        // lacks the third bit and fails with a missing-field exception.
        if (7 == (seen & 7)) {
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.deviceRoute = "";
            this.ackRequired = ackRequired;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ClientControlSerializer.INSTANCE.d());
            throw null;
        }
    }

    @Override
    public final ControlEnvelope build() {
        String topic = HashCombiner.join(EmbeddedTopic.FromClientToEmbeddedDevice.getValue(), "/", this.deviceRoute, "/control");
        return new ControlEnvelope(topic, "1", Json.Default.c((KSerializer) Companion.serializer(), this));
    }

    public ClientControlMessage(
        String deviceId,
        String channelId,
        String deviceRoute,
        boolean ackRequired
    ) {
        HashCombiner.checkNotNullAll(deviceId, channelId, deviceRoute);

        this.deviceId = deviceId;
        this.channelId = channelId;
        this.deviceRoute = deviceRoute;
        this.ackRequired = ackRequired;
    }
}
