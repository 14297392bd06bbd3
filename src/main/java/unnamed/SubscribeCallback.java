package unnamed;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The outcome of AwsIotMqttClient.subscribe (the manager's subscribeToTopic): resumes the waiting
 * subscribe with true when the topic is subscribed and with false when it is not. onFailure is the
 * failure half that stood in the merged SessionState (onSubscribeFailed), moved here.
 */
public final class SubscribeCallback implements AWSIotMqttSubscriptionStatusCallback {
   public final AwsIotMqttClient owner;
   public final Object value;
   public final Object primary;
   public final Object secondary;

   public SubscribeCallback(AwsIotMqttClient client, String topic, MessageQos qos, CancellableContinuation task) {
      this.owner = client;
      this.value = topic;
      this.primary = qos;
      this.secondary = task;
   }

   /** Resumes the waiting subscribe with true. */
   @Override
   public void onSuccess() {
      AwsIotMqttClient client = this.owner;
      AppHelper.infoMessage(AppHelper.INSTANCE, "[" + client.config + "] Subscribed topic " + this.value + " with QoS level "
              + ((MessageQos) this.primary).getValue() + ".", "AndroidAwsMqttClient", 2);
      ((CancellableContinuation) this.secondary).resumeWith(Boolean.TRUE);
   }

   /**
    * Resumes the waiting caller with false, so a failed subscribe is reported as a result and not
    * thrown.
    */
   @Override
   public void onFailure(Throwable error) {
      AwsIotMqttClient client = (AwsIotMqttClient) this.owner;
      LabeledValue clientId = client.config;
      String topic = (String) this.value;
      String qos = String.valueOf(((MessageQos) this.primary).getValue());
      MqttConnectionState state = client.connectionState;
      String errorMessage = error != null ? error.getMessage() : null;
      AppLog.log(2, null,
              "[" + clientId + "] Failed to subscribe topic " + topic + " with QoS level " + qos + ". state:" + state + ", err:" + errorMessage,
              "AndroidAwsMqttClient");
      ((CancellableContinuation) this.secondary).resumeWith(Boolean.FALSE);
   }
}
