package unnamed;

/**
 * The state of a camera as its implementation tracks it: waiting to open (PENDING_OPEN), opening
 * after an error (OPENING_WITH_ERROR), open (OPENED) and open with a configured capture session
 * (CONFIGURED).
 */
public enum InternalCameraState {
    PENDING_OPEN,
    OPENING_WITH_ERROR,
    OPENED,
    CONFIGURED
}
