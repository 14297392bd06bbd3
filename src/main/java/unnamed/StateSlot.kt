package unnamed

/** Holds the latest resolved config state. */
class StateSlot(@JvmField var value: Any? = null)
