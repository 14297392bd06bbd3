package unnamed

/** Holds one value for a coroutine that reads it later. */
class ElementHolder(@JvmField var value: Any?)
