package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The device-binding module's teardown (PluginModule variant 0), launched from end(): takes the
 * handlers that begin() registered off the module's channel.
 */
class ModuleCoroutine(
    val module: PluginModule,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (name in listOf("startBinding", "stopBinding", "stopAllBindingTasks", "getBindingStep", "getNetvuePairKey")) {
            module.channel.unregister(name)
        }
    }
}
