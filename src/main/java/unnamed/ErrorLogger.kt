package unnamed

/** Logs a caught failure as an error: the message prefix followed by the error, with the error attached. */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable, prefix: String) {
        AppHelper.errorMessage(4, error, prefix + error, null)
    }
}
