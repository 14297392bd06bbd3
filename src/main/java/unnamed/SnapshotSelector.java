package unnamed;

/**
 * Reads one value out of a device shadow state (ErrorInfo), picked by kind, for SnapshotReader.select:
 * 13 whether the battery is full, 14 the battery level in percent, both from the battery section
 * (IoTDeviceBattery: capMax, capCur). Null when the state does not carry what the value needs.
 * CHOSEN (the code does not show it): the battery is full when capCur has reached capMax, and the
 * level is capCur as a percentage of capMax (capCur itself when capMax is missing or 0).
 */
public final class SnapshotSelector implements ConfigBlock {
    public final int kind;

    public SnapshotSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        IoTBattery battery = ((ErrorInfo) argument).battery;
        Integer capMax = battery != null ? battery.firstInt : null;
        Integer capCur = battery != null ? battery.secondInt : null;
        if (capCur == null) {
            return null;
        }
        switch (kind) {
            case 13:
                return capMax != null ? capCur >= capMax : null;
            default:
                return capMax != null && capMax > 0 ? Math.min(100, capCur * 100 / capMax) : capCur;
        }
    }
}
