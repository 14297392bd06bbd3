package unnamed

import java.io.IOException

/**
 * A load that failed with an unexpected error (not an IOException), wrapped so load-error
 * handling sees an IOException. ConfigValueProvider.getRetryDelay never retries it.
 */
class UnexpectedLoadException(cause: Throwable) :
    IOException("Unexpected " + cause.javaClass.simpleName + ": " + cause.message, cause)
