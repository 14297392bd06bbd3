/*
 * Three outcomes for an AI label operation: success, service unavailable, or error.
 */
package unnamed;

public enum MotionAILabelStatus {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR
}
