package unnamed

/**
 * AddDeviceCoroutine's name for MotionPropertyBinding: it builds one per shadow-backed device
 * property with MotionPropertyBinding's (key, channel, interval, label, variant) constructor, the
 * variant picking the property (0 DoorbellChimeShortcutTime ... 29 WifiPort).
 */
typealias DeviceSetting = MotionPropertyBinding
