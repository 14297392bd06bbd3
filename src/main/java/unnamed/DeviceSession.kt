package unnamed

/**
 * A session with one device: the device's name (used in log lines) and its timeout setting. A
 * device screen stays busy for the timeout after a command, or 10 s without a setting.
 */
class DeviceSession(@JvmField val name: String, @JvmField val timeoutConfig: TimeoutConfig? = null) {
    /** A timeout in milliseconds, kept as an unsigned 32-bit count (read with `and 0xffffffffL`). */
    class TimeoutConfig(@JvmField val timeout: Int)

    override fun toString(): String = "DeviceSession($name)"
}
