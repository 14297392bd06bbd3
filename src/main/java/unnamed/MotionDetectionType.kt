package unnamed

/** How a camera detects motion: passive infrared (device code 0) or white light (device code 1). */
enum class MotionDetectionType {
    PassiveInfraredRadiation,
    WightLight
}
