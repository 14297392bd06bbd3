package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * listDeviceStoryHistory's read (StoryHistoryLister): the stories a device has had, as the story service's
 * DeviceStoryHistoryHttpModel ({"stories": [...]}) holds them. The first commit holds the reply's model
 * but no request for it: GET /story/history with the device's serialNumber, on the API2 endpoint of the
 * device's region as the other story requests go, is CHOSEN.
 */
class StoryHistoryService(private val api: MilestoneApi) {

    /** GET /story/history: the device's story history. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchHistory(device: DeviceInfo): List<StoryHistoryItem> {
        val reply = api.client.get {
            RequestUrls.applyPath(this, "/story/history", device.region, 4)
            parameter("serialNumber", device.serialNumber)
            addTraceHeaders()
        }.body<JsonElement>()
        val serializer = DeviceStoryHistoryHttpModelSerializer.INSTANCE as KSerializer<DeviceStoryHistoryHttpModel>
        return historyJson.decodeFromJsonElement(serializer, reply).stories as List<StoryHistoryItem>
    }

    /** fetchHistory for a caller that passes its continuation: the list, or COROUTINE_SUSPENDED. */
    fun listHistory(device: DeviceInfo, completion: Continuation<Any?>): Any? =
        (suspend { fetchHistory(device) }).startCoroutineUninterceptedOrReturn(completion)

    companion object {
        private val historyJson = Json { ignoreUnknownKeys = true }

        /** The service on the story API of AccountManager's HTTP client. */
        @JvmField
        val INSTANCE = StoryHistoryService(AccountManager.milestoneApi)
    }
}
