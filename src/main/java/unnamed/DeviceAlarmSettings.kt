package unnamed

/**
 * A device's alarm (motion-detection) settings as device codes: enableState 0/1, detectionMode
 * 0 = passive infrared / 1 = white light, sensitivityLevel 1..3 and its threshold; null is not set.
 */
class DeviceAlarmSettings(
    var enableState: Int? = null,
    var detectionMode: Int? = null,
    var sensitivityLevel: Int? = null,
    var sensitivityThreshold: Int? = null
)
