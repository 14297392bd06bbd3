package unnamed

/**
 * Makes Kotlin's Result values for Java callers (Java can't build the boxed form of the inline class):
 * success(value) is the boxed Result.success(value) a callback expecting a Result receives.
 */
object ResultBoxing {
    @JvmStatic
    fun success(value: Any?): Any = Result.success(value)

    /** failure(error) is the boxed Result.failure(error), for callbacks answered with an error. */
    @JvmStatic
    fun failure(error: Throwable): Any = Result.failure<Any?>(error)
}
