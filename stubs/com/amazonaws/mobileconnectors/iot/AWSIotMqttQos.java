// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttQos of the AWS IoT Android SDK (not served by Maven Central here): the MQTT QoS levels AWS IoT supports.
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0,
    QOS1
}
