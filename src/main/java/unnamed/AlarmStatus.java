package unnamed;

/** Upload state of an event's media: NORMAL once uploaded, WAIT_UPLOAD before. */
public enum AlarmStatus {
    NORMAL(0),
    WAIT_UPLOAD(1);

    private final int value;

    AlarmStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
