@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlin.reflect.typeOf
import io.ktor.client.statement.HttpStatement as RequestStatement
import io.ktor.client.HttpClient as NetworkClient
import io.ktor.http.content.NullBody as EmptyRequestBody
import kotlinx.serialization.json.JsonElement

// deleteEvents' request (nv_event_manager), moved out of SuspendCalls.kt, whose other functions
// are unused or copy library code (the SharedPreferences migration).

/**
 * Sends the device's alert events
 */
internal suspend fun queryDeviceAlertHistory(
    repository: EventRepository,
    deviceId: String,
    alertTimes: List<Long>
) {
    val api = repository.api
    val token = repository.queryRegion(deviceId)
    val client = api.httpClient
    val request = RequestFactory.newRequest()
    RequestUrls.applyPath(request, "/devices/$deviceId/events", token, 4)
    RequestHeaders.applyDefaults(request)
    RequestAuth.apply(request)

    // Build alert events payload
    val alertEvents = alertTimes.map { alertTime ->
        mapOf("alertTime" to alertTime)
    }
    val payload = JsonTreeBuilder.toJsonNode(mapOf("allevents" to alertEvents.toList(), "mode" to 0))
    request.body = payload ?: EmptyRequestBody
    val payloadType = try {
        typeOf<JsonElement>()
    } catch (e: Throwable) {
        null
    }
    BodyTypes.assign(JsonElement::class, payloadType, request)
    ContentTypes.set(request, MediaTypes.JSON)
    request.method(HttpMethods.DELETE)
    RequestStatement(request, client).execute()
}
