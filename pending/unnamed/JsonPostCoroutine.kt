/*
 * Decodes the JSON body into a request type picked by the integer selector, stores it in the
 * caller's container and sends it through the device service. Selectors 0 and 1 return the
 * response re-encoded as a JSON string, and any other selector posts the request to the send-email
 * endpoint and returns Unit.
 */
package unnamed

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json

/**
 * 按 type 解析请求 JSON，存入 container 后调用对应接口
 */
suspend fun jsonPostCoroutine(type: Int, container: Ref.ObjectRef<Any?>, body: String): Any? {
    when(type) {
        0 -> {
            val literal = Json.decodeFromString(LinkedItem.serializer(), body)
            // The request is stored before the call, so the caller still holds the decoded request
            // if the call throws.
            container.element = literal
            val response: DeviceSchedule = (ServiceRegistry.deviceService.client as ApiClient).api.sendRequest(literal)
            return Json.encodeToString(DeviceSchedule.serializer(), response)
        }
        1 -> {
            val loaded = Json.decodeFromString(KeyFactoryProvider.serializer(), body)
            container.element = loaded
            val resp = ServiceRegistry.deviceService.tryGet(loaded)
            return Json.encodeToString(RecordingFileUtils.serializer(), resp)
        }
    }
    val literal = Json.decodeFromString(RemoveShareRequestSerializer.serializer(), body)
    container.element = literal
    val suffix = "/send-email?type=${literal.type}"
    (ServiceRegistry.deviceService.client as ApiClient).api.httpClient.post {
        url(suffix)
        setBody(literal)
        contentType(ContentType.Application.Json)
    }
    return Unit
}
