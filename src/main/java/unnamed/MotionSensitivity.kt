package unnamed

/** Motion-detection sensitivity: levels 1 to 3 on the device. */
enum class MotionSensitivity {
    Low,
    Medium,
    High
}
