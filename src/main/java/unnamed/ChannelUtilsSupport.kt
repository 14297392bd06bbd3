package unnamed

/** Fails a precondition: throws IllegalArgumentException with the message. */
internal fun fail(message: String): Nothing = throw IllegalArgumentException(message)

/** The prefix followed by this number, e.g. 3.prefixed("negative size: ") is "negative size: 3". */
internal fun Int.prefixed(prefix: String): String = prefix + this

/** A CancellationException with the given message and cause (kotlinx's CancellationException(message, cause)). */
internal fun cancellationException(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
    kotlinx.coroutines.CancellationException(message, cause)
