package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The read CoroutineTaskLambda2 task 3 starts (async, in its scope) for one settings source that
 * may read the requested properties of a device: the source loads the device's data
 * (SafeCallRunner's read: a failure is logged and gives null, so one source cannot fail the rest),
 * and hands what it loaded to the device's entries (BaseSettings.deliver).
 */
class SettingsSourceRead(
    private val settings: BaseSettings,
    private val device: DeviceInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val loaded = SafeCallRunner(settings, device).run()
        // What was loaded goes to the device's entries that take it (BaseSettings.deliver).
        (loaded as? TimedValue)?.let { settings.deliver(device, it.value, it.timestamp) }
        return loaded
    }
}
