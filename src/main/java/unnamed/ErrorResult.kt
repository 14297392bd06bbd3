package unnamed

/**
 * The reply a method dispatcher gives when a handler throws: the simple name of the error's class
 * and the error's message.
 */
data class ErrorResult(@JvmField val type: String, @JvmField val message: String?)
