package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

/**
 * The app's shared error and log helper. Members named for a failure (fail, error, illegalState,
 * illegalArgument, throw..., raise, k) throw the matching exception; the log and report members
 * write to logcat through android.util.Log and return.
 */
class Logger3(val kind: Int) {

    companion object {
        const val TAG = "App"

        private fun text(message: Any?): String = when (message) {
            is Function0<*> -> message.invoke().toString()
            else -> message.toString()
        }

        // Failures: each throws.
        @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
        @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
        @JvmStatic fun reportIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
        @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
        @JvmStatic fun reportIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
        @JvmStatic fun throwUnsupported(message: Any?): Nothing = throw UnsupportedOperationException(message.toString())
        @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
        @JvmStatic fun failWith(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
        @JvmStatic fun raise(message: Any?): Nothing = throw IllegalStateException(message.toString())
        @JvmStatic fun k(message: Any?): Nothing = throw IllegalStateException(message.toString())
        @JvmStatic fun error(message: Any?): Nothing = throw IllegalStateException(message.toString())
        @JvmStatic fun error(message: Any?, cause: Throwable?): Nothing = throw IllegalStateException(message.toString(), cause)

        // Logging: each writes one line to logcat.
        @JvmStatic fun log(message: Any?) { Log.i(TAG, text(message)) }
        @JvmStatic fun log(priority: Int, error: Throwable?, message: Any?, tag: String?) {
            val line = if (error != null) text(message) + '\n' + Log.getStackTraceString(error) else text(message)
            Log.println(priority, tag ?: TAG, line)
        }
        @JvmStatic @JvmOverloads fun debug(message: Any?, tag: String? = null) { Log.d(tag ?: TAG, text(message)) }
        @JvmStatic @JvmOverloads fun logInfo(message: Any?, tag: String? = null) { Log.i(tag ?: TAG, text(message)) }
        @JvmStatic fun infoLazy(message: Any?) { if (Log.isLoggable(TAG, Log.INFO)) Log.i(TAG, text(message)) }
        @JvmStatic fun warnLazy(message: Any?) { if (Log.isLoggable(TAG, Log.WARN)) Log.w(TAG, text(message)) }
        @JvmStatic fun errorLazy(message: Any?) { if (Log.isLoggable(TAG, Log.ERROR)) Log.e(TAG, text(message)) }
        @JvmStatic fun warn(message: Any?) { Log.w(TAG, text(message)) }
        @JvmStatic fun logWarning(message: Any?) { Log.w(TAG, text(message)) }
        @JvmStatic fun warnNotBound(message: Any?) { Log.w(TAG, text(message)) }
        @JvmStatic fun warnWithState(state: Any?, prefix: String) { Log.w(TAG, prefix + state) }
        @JvmStatic fun logError(message: Any?) { Log.e(TAG, text(message)) }
        @JvmStatic fun logIllegal(message: Any?) { Log.e(TAG, text(message)) }
        @JvmStatic fun logStateError(message: Any?) { Log.e(TAG, text(message)) }
        @JvmStatic fun logArgumentError(message: Any?) { Log.e(TAG, text(message)) }
        @JvmStatic fun logMissing(value: Any?, prefix: String) { Log.e(TAG, prefix + value) }
        @JvmStatic fun report(message: Any?) { Log.e(TAG, text(message)) }
        @JvmStatic fun reportError(message: Any?) { Log.e(TAG, text(message)) }
        @JvmStatic fun reportFailure(message: Any?) { Log.e(TAG, text(message)) }
        @JvmStatic fun reportInvalid(message: Any?) { Log.e(TAG, text(message)) }
        @JvmStatic fun m(message: Any?) { Log.e(TAG, text(message)) }

        /** Decodes the first [length] bytes of [data] into a bitmap. */
        @JvmStatic
        @Throws(SdkException::class)
        fun decodeBitmap(length: Int, data: ByteArray): Bitmap =
            BitmapFactory.decodeByteArray(data, 0, length) ?: throw SdkException("Could not decode image data")
    }
}
