package unnamed

/** Holds the latest count read from a session's counter. */
class CountHolder(@JvmField var value: Int = 0)
