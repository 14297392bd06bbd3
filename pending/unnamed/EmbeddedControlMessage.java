/*
 * Serializable control message for an embedded device. toRequest builds a ControlRequest whose
 * topic joins the client-to-device prefix, the channel and "/control". It passes "1" as the second
 * argument and the whole message, encoded by the companion's serializer, as a JSON element. The
 * four-argument constructor taking a seen mask is the path used when decoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

@Serializable
public final class EmbeddedControlMessage implements ControlEnvelope {
   public static final EmbeddedControlMessageCompanion Companion = new EmbeddedControlMessageCompanion();
   public final String clientId;
   public final String deviceId;
   public final String channel;
   public final ControlConfig config;

   @Override
   public ControlRequest toRequest() {
      // For channel "a" the topic is the prefix followed by "/a/control".
      String topic = StringFormat.concat(EmbeddedTopic.FromClientToEmbeddedDevice.getValue(), "/", this.channel, "/control");
      Json json = Json.Default;
      json.getClass();
      KSerializer serializer = (KSerializer)Companion.serializer();
      JsonElement payload = json.encodeToJsonElement(serializer, this);
      return new ControlRequest(topic, "1", payload);
   }

   public EmbeddedControlMessage(String clientId, String deviceId, String channel, ControlConfig config) {
      // Client id, device id and channel go through the not-null check, but config does not, so it
      // may be null.
      StringFormat.requireAllNotNull(clientId, deviceId, channel);

      this.clientId = clientId;
      this.deviceId = deviceId;
      this.channel = channel;
      this.config = config;
   }

   /**
    * Bits 1, 2 and 4 of seen mark the three required fields. With seen = 5, 5 & 7 is 5, not 7, so
    * the missing-field exception is raised. This path sets channel to an empty string.
    */
   public EmbeddedControlMessage(int seen, String clientId, String deviceId, ControlConfig config) {
      if((seen & 7) != 7) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, EmbeddedControlMessageSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.clientId = clientId;
      this.deviceId = deviceId;
      this.channel = "";
      this.config = config;
   }
}
