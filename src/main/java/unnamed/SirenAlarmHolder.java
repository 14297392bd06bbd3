package unnamed;

/** Holds a device's current siren alarm state. */
public final class SirenAlarmHolder {
    public String state;

    public SirenAlarmHolder(String state) {
        this.state = state;
    }
}
