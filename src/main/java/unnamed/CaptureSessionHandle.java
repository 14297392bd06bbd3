package unnamed;

/** A camera capture session as SessionStateCallback reports its states. */
public interface CaptureSessionHandle {
}
