package unnamed

/** Describes a failure for log lines: each exception of the cause chain as "Class: message". */
object Throwables {
    @JvmStatic
    fun describe(error: Throwable?): String {
        if (error == null) return "null"
        val parts = ArrayList<String>()
        var current: Throwable? = error
        while (current != null && parts.size < 8) {
            parts.add(current.toString())
            current = current.cause?.takeIf { it !== current }
        }
        return parts.joinToString(" <- caused by: ")
    }
}
