package unnamed

/**
 * The id a motion event is kept under in MotionEventQueue: takeMotionEvent looks the event up by
 * its timestamp and drops the ones queued before it.
 */
class TimedEvent(@JvmField val timestamp: Long)
