package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Makes the coroutine context a ComponentHolder of kind 21 (an event queue) keeps as its second
 * value and runs runOnContext blocks on: one lane of the default dispatcher, so the blocks run one
 * at a time, in the order they were started.
 */
object ScopeFactory {
    @JvmStatic
    fun create(): CoroutineContext = Dispatchers.Default.limitedParallelism(1)
}
