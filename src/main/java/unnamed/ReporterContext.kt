package unnamed

/** Where reported events go: a log tag; current() is the context in use. */
class ReporterContext(@JvmField val tag: String) {

    companion object {
        @Volatile private var current = ReporterContext("EventReporter")

        @JvmStatic
        fun current(): ReporterContext = current

        @JvmStatic
        fun setCurrent(context: ReporterContext) {
            current = context
        }
    }
}
