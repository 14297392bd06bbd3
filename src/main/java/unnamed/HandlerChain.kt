/*
 * Runs a list of suspend handlers in order over one shared subject that any handler may replace
 * through proceedWith. execute resets the position and subject, so the chain can be reused, and an
 * index of -1 marks it finished so proceed just returns the subject.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class HandlerChain(
    context: Any,
    private val handlers: List<suspend HandlerChain.(Any) -> Unit>,
    private var value: Any,
    override val coroutineContext: CoroutineContext
) : ChainBase(context) {
    private var index = 0

    override suspend fun execute(initial: Any): Any? {
        index = 0
        value = initial
        return proceed()
    }

    override fun current(): Any? = value

    override suspend fun proceed(): Any? {
        if (index < 0) return value
        if (index >= handlers.size) {
            index = -1
            return value
        }
        return runNext()
    }

    override suspend fun proceedWith(subject: Any): Any? {
        value = subject
        return proceed()
    }

    // Runs the remaining handlers in order; a handler may end the chain by setting index to -1
    private suspend fun runNext(): Any? {
        while (index != -1 && index < handlers.size) {
            val current = index
            // The index advances before the call, so a handler that calls proceed continues with
            // the next handler instead of rerunning itself.
            index = current + 1
            handlers[current].invoke(this, value)
        }
        index = -1
        return value
    }
}
