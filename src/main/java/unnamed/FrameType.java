package unnamed;

/**
 * The kind of a protocol frame: a request, its acknowledgement, or an event.
 */
public enum FrameType {
    Req,
    Ack,
    Event
}
