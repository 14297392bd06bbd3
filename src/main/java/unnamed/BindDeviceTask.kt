/*
 * Suspend task that looks up the region for keyName in the EventRepository. It passes that region,
 * with all the other fields unchanged, to the repository api's listEvents and returns the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BindDeviceTask(
    val config: EventRepository,
    val keyName: String,
    val regionCode: Int?,
    val serialText: String?,
    val startTime: Long?,
    val endTime: Long?,
    val enabled: Boolean,
    val mode: Int,
    val token: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val api = config.api
        val region = config.queryRegion(keyName)
        return api.listEvents(
            keyName, regionCode, serialText,
            startTime, endTime, enabled, mode, region, token
        )
    }
}
