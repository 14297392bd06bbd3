package unnamed;

/**
 * The switch map javac makes for AwsIotMqttClient.subscribe's switch over MessageQos: each level's
 * case number, in the order of the cases (AtMostOnce 1, AtLeastOnce 2); ExactlyOnce has no case.
 */
final class QosSwitchMap {
    static final int[] $SwitchMap$unnamed$MessageQos = new int[MessageQos.values().length];

    static {
        $SwitchMap$unnamed$MessageQos[MessageQos.AtMostOnce.ordinal()] = 1;
        $SwitchMap$unnamed$MessageQos[MessageQos.AtLeastOnce.ordinal()] = 2;
    }

    private QosSwitchMap() {
    }
}
