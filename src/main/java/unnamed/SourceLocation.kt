package unnamed

/** Where a log line was written: class, method and line, as appendSourceLocation renders them ("class.method:line"). */
data class SourceLocation(private val className: String, private val methodName: String, private val lineNumber: Int) {
    fun className(): String = className

    fun methodName(): String = methodName

    fun lineNumber(): Int = lineNumber

    companion object {
        /** No known location: appendSourceLocation writes nothing for it. */
        @JvmField
        val EMPTY = SourceLocation("", "", 0)
    }
}
