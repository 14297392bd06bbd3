// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback of the AWS IoT Android SDK: receives the messages of a subscribed topic.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}
