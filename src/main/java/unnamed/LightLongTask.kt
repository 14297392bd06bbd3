package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [block] on [dispatcher] (e.g. DeviceDataSource.moduleThread) and returns its result. */
suspend fun <T> lightLongTask(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): T =
    withContext(dispatcher, block)
