// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback of the AWS IoT Android SDK: the outcome of a subscribe.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttSubscriptionStatusCallback {
    void onSuccess();

    void onFailure(Throwable exception);
}
