package unnamed;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;

/**
 * The switch map javac makes for AwsIotMqttClient.onStatusChanged's switch over the AWS IoT status:
 * each status's case number, in the order of the cases (Connected 1, Connecting 2, ConnectionLost 3,
 * Reconnecting 4).
 */
final class AwsStatusSwitchMap {
    static final int[] $SwitchMap$com$amazonaws$mobileconnectors$iot$AWSIotMqttClientStatusCallback$AWSIotMqttClientStatus =
            new int[AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.values().length];

    static {
        $SwitchMap$com$amazonaws$mobileconnectors$iot$AWSIotMqttClientStatusCallback$AWSIotMqttClientStatus[AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobileconnectors$iot$AWSIotMqttClientStatusCallback$AWSIotMqttClientStatus[AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobileconnectors$iot$AWSIotMqttClientStatusCallback$AWSIotMqttClientStatus[AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost.ordinal()] = 3;
        $SwitchMap$com$amazonaws$mobileconnectors$iot$AWSIotMqttClientStatusCallback$AWSIotMqttClientStatus[AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting.ordinal()] = 4;
    }

    private AwsStatusSwitchMap() {
    }
}
