package unnamed

/** A camera's motion-detection setup; a null value is not set. */
data class MotionDetectionConfig(
    val type: MotionDetectionType?,
    val sensitivity: MotionSensitivity?,
    val enabled: Boolean?
)
