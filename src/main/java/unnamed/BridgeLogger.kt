package unnamed

/**
 * The bridge modules' logger: each call writes one logcat line at the given android.util.Log
 * priority (6 is ERROR), with the tag and the error's stack trace when given.
 */
object BridgeLogger {
    /** The logger instance, for callers that go through it. */
    val shared: BridgeLogger
        get() = this

    fun log(priority: Int, error: Throwable?, message: String, tag: String?) = emit(priority, message, tag, error)

    fun print(priority: Int, message: String, tag: String?) = emit(priority, message, tag, null)

    fun write(message: String, priority: Int, tag: String?, error: Throwable?) = emit(priority, message, tag, error)

    fun report(message: String, tag: String?, priority: Int) = emit(priority, message, tag, null)

    private fun emit(priority: Int, message: String, tag: String?, error: Throwable?) {
        LogcatHelper.write(priority, listOfNotNull(message, tag, error).toTypedArray())
    }
}
