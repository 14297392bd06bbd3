package unnamed;

/**
 * The kind of a protocol frame: a request, its acknowledgement, or an event. getValue is the kind as a
 * BLE message's header line writes it ("req:login/v1", see RequestType).
 */
public enum FrameType {
    Req("req"),
    Ack("ack"),
    Event("event");

    private final String value;

    FrameType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
