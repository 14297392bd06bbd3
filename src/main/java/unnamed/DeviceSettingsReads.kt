package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts the reads behind DeviceInfo.toData (the role of CoroutineTaskLambda2 task 3): every
 * settings source of BaseSettings.ALL whose access check lets it read the requested properties of
 * the device gets one async read (SettingsSourceRead) in the caller's scope. The list keeps the
 * order of BaseSettings.ALL and is empty when no source may read. A check that throws (a null
 * answer included) is logged with the device id, the source's label and the property names, and
 * that source is skipped; the other sources still run.
 */
class DeviceSettingsReads(
    private val device: DeviceInfo,
    private val keys: Set<ThrottledCache>,
) : suspend (CoroutineScope) -> List<Deferred<*>> {
    override suspend fun invoke(scope: CoroutineScope): List<Deferred<*>> {
        val readable = ArrayList<BaseSettings>()
        for (settings in BaseSettings.ALL as Iterable<BaseSettings>) {
            try {
                if (settings.accessCheck.test(device, keys, AccessMode.Read) as Boolean) {
                    readable.add(settings)
                }
            } catch (error: Throwable) {
                val names = keys.map { it.key.name }
                SdkLogger.warnMessage(
                    "[${device.id}] ${settings.type.label()} read properties $names failed:${error.stackTraceToString()} ",
                    6, null, null
                )
            }
        }
        return readable.map { settings -> scope.async(block = SettingsSourceRead(settings, device, null)) }
    }
}
