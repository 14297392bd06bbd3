package unnamed;

import java.util.Objects;
import java.util.UUID;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * An IoT (MQTT) message, serialized as com.netviewtech.sdk.iot.packets.IoTMessage by
 * IoTMessageSerializer. The topic it was sent to or received on is kept with it but is not part of
 * the serialized form.
 */
public final class ControlEnvelope {
    public static final Companion Companion = new Companion();

    public String topic;
    public final String clientId;
    public final String version;
    public final String messageId;
    public final String replyTo;
    public final JsonElement payload;

    /** A new message for a topic, with a fresh message id and no reply topic. */
    public ControlEnvelope(String topic, String version, JsonElement payload) {
        this.topic = topic;
        this.clientId = null;
        this.version = version;
        this.messageId = UUID.randomUUID().toString();
        this.replyTo = "";
        this.payload = payload;
    }

    /** Used by IoTMessageSerializer; seen has bit i set for each element i that was read. */
    public ControlEnvelope(int seen, String clientId, String version, String messageId, String replyTo, JsonElement payload) {
        if ((seen & 22) != 22) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 22,
                    IoTMessageSerializer.INSTANCE.getDescriptor());
        }
        this.topic = "";
        this.clientId = (seen & 1) != 0 ? clientId : null;
        this.version = version;
        this.messageId = messageId;
        this.replyTo = (seen & 8) != 0 ? replyTo : "";
        this.payload = payload;
    }

    public String topic() {
        return topic;
    }

    /** The payload as JSON text, for log lines. */
    public String dataString() {
        return String.valueOf(payload);
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) IoTMessageSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ControlEnvelope)) return false;
        ControlEnvelope that = (ControlEnvelope) other;
        return Objects.equals(clientId, that.clientId) && Objects.equals(version, that.version)
                && Objects.equals(messageId, that.messageId) && Objects.equals(replyTo, that.replyTo)
                && Objects.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientId, version, messageId, replyTo, payload);
    }

    @Override
    public String toString() {
        return "IoTMessage(topic=" + topic + ", clientId=" + clientId + ", version=" + version + ", messageId="
                + messageId + ", replyTo=" + replyTo + ", payload=" + payload + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return ControlEnvelope.serializer();
        }
    }
}
