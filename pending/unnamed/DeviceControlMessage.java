/*
 * Serializable control message for one device that converts itself into a ControlEnvelope
 * addressed to a per-device control topic. Decoding goes through the plugin constructor, which
 * sets deviceId to an empty string. An envelope built from a decoded instance therefore has an
 * empty device segment in its topic.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceControlMessage implements MessageBuilder {
    public static final DeviceControlMessageCompanion Companion = new DeviceControlMessageCompanion();
    public final String channelId;
    public final String deviceId;
    public final FlaggedPayload payload;
    public final String tenantId;

    // deviceId is not part of the serialized form
    public DeviceControlMessage(int i, String str, String str2, FlaggedPayload flaggedPayload) {
        // Mask 7 requires bits 0, 1 and 2, meaning tenantId, channelId and payload were all
        // decoded. Otherwise a missing-field exception is raised against this serializer's
        // descriptor.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, DeviceControlMessageSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.tenantId = str;
        this.channelId = str2;

        this.deviceId = "";
        this.payload = flaggedPayload;
    }

    public DeviceControlMessage(String str, String str2, String deviceId, FlaggedPayload payload) {
        // All three strings are passed to HashCombiner.requireAll before any field is assigned.
        HashCombiner.requireAll(str, str2, deviceId);
        this.tenantId = str;
        this.channelId = str2;
        this.deviceId = deviceId;
        this.payload = payload;
    }

    @Override
    public final ControlEnvelope toMessage() {
        // The topic is the client-to-device prefix, then "/", deviceId and "/control". For
        // example, deviceId d1 gives prefix/d1/control.
        String str = HashCombiner.concat(EmbeddedTopic.FromClientToEmbeddedDevice.getValue(), "/", this.deviceId, "/control");
        Json jsonFormat = Json.Default;
        // The body is this object encoded by its own companion serializer into a JSON tree, with
        // the fixed string "1" as the middle argument.
        return new ControlEnvelope(str, "1", jsonFormat.encodeToJsonElement((KSerializer) Companion.serializer(), this));
    }
}
