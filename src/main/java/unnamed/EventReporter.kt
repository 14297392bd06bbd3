package unnamed

import android.util.Log

/** Reports an error event: it is logged under the reporter context's tag. */
object EventReporter {

    @JvmStatic
    fun report(context: ReporterContext, message: String) {
        Log.e(context.tag, message)
    }
}
