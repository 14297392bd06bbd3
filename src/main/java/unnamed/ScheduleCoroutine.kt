package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * The open-door schedule channel's methods of FkBridgeService: [index] picks the method, which runs
 * on the service's own worker pool with the call's argument map.
 */
class ScheduleCoroutine(
    val service: FkBridgeService,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(argument: Any?): Any? =
        withContext(service.context) {
            val map = argument as Map<*, *>?
            when (index) {
                1 -> service.listSchedules(map)
                3 -> service.addSchedule(map)
                5 -> service.deleteSchedule(map)
                else -> throw IllegalArgumentException("No schedule method for index $index")
            }
        }
}
