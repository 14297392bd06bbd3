// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttManager of the AWS IoT Android SDK (not served by Maven Central here). A plain stand-in that lets the code run: this build has no MQTT
// broker connection, so connect reports Connecting and then ConnectionLost with the reason, a subscribe fails, a publish is refused as disconnected, and disconnect reports the connection lost.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentialsProvider;
import java.io.IOException;

public class AWSIotMqttManager {
    private final String mqttClientId;
    private final String endpoint;
    private int maxAutoReconnectAttempts = 10;
    private int minReconnectRetryTime = 4;
    private int maxReconnectRetryTime = 64;
    private int keepAlive = 300;
    private AWSIotMqttClientStatusCallback statusCallback;

    public AWSIotMqttManager(String mqttClientId, String endpoint) {
        if (mqttClientId == null || mqttClientId.isEmpty()) {
            throw new IllegalArgumentException("mqttClientId is null or empty");
        }
        if (endpoint == null) {
            throw new IllegalArgumentException("endpoint is null");
        }
        this.mqttClientId = mqttClientId;
        this.endpoint = endpoint;
    }

    public void setMaxAutoReconnectAttempts(int attempts) {
        this.maxAutoReconnectAttempts = attempts;
    }

    public void setReconnectRetryLimits(int minTimeout, int maxTimeout) {
        this.minReconnectRetryTime = minTimeout;
        this.maxReconnectRetryTime = maxTimeout;
    }

    public void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
        statusCallback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null);
        statusCallback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost,
                new IOException("No MQTT connection to " + endpoint + " for " + mqttClientId + " in this build"));
    }

    public boolean disconnect() {
        AWSIotMqttClientStatusCallback callback = this.statusCallback;
        if (callback != null) {
            callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, null);
        }
        return true;
    }

    public void publishString(String str, String topic, AWSIotMqttQos qos) {
        throw new com.amazonaws.AmazonClientException("Client is disconnected or not yet connected (" + topic + ").");
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttSubscriptionStatusCallback subscriptionCallback,
            AWSIotMqttNewMessageCallback messageCallback) {
        if (subscriptionCallback != null) {
            subscriptionCallback.onFailure(new IOException("Not connected: cannot subscribe to " + topic));
        }
    }
}
