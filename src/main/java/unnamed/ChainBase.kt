package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A chain of handlers run over one subject within a context; subclasses keep the handlers and the
 * current subject.
 */
abstract class ChainBase(val context: Any) : CoroutineScope {
    /** Runs the chain from the start over [initial] and returns the final subject. */
    abstract suspend fun execute(initial: Any): Any?

    /** The current subject. */
    abstract fun current(): Any?

    /** Runs the remaining handlers and returns the subject. */
    abstract suspend fun proceed(): Any?

    /** Replaces the subject and runs the remaining handlers. */
    abstract suspend fun proceedWith(subject: Any): Any?
}
