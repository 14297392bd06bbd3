package unnamed;

/**
 * The on-device model tasks: integrity detection and app event prediction.
 */
public enum MtmlTask {
    MTML_INTEGRITY_DETECT,
    MTML_APP_EVENT_PREDICTION
}
