package unnamed;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback;
import java.nio.charset.StandardCharsets;
import kotlinx.serialization.KSerializer;

/**
 * AwsIotMqttClient's message callback for the topics it subscribes: decodes each message as an IoT
 * message (ControlEnvelope, the IoTMessage JSON), keeps the topic it came on with it, and hands it with
 * the client's id to the client's message handler (IotMqttRouter.onMessage). A message that does not
 * decode is logged and dropped.
 */
public final class MqttMessageCallback implements AWSIotMqttNewMessageCallback {
    public final AwsIotMqttClient client;

    public MqttMessageCallback(AwsIotMqttClient client) {
        this.client = client;
    }

    @Override
    public void onMessageArrived(String topic, byte[] data) {
        ControlEnvelope message;
        try {
            message = (ControlEnvelope) IotMqttRouter.INSTANCE.getJson().decodeFromString((KSerializer) ControlEnvelope.serializer(),
                    new String(data, StandardCharsets.UTF_8));
        } catch (Exception e) {
            AppHelper.warnMessage("[" + client.config + "] Dropped a message on " + topic + " that is no IoT message: " + e.getMessage(), 2,
                    "AndroidAwsMqttClient", null);
            return;
        }
        message.topic = topic;
        client.onMessage.invoke(client.config, message);
    }
}
