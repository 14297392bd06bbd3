package unnamed

/**
 * The players' debug switches (RtcSettings.debugOptions): verboseLogging makes the A/V synchronizer's
 * frame loop log each drop of late frames and each wait before a frame is shown.
 */
class DebugOptions(@JvmField val verboseLogging: Boolean = false)
