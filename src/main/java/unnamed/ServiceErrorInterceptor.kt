package unnamed

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Client plugin (installInterceptor): logs every request the client sends, method and URL, through RequestLogger,
 * and fails a reply with an error status that carries the service's {"code", "message"} as
 * NVHttpResponseException(message, code), the failure the API callers catch and the bridge answers with
 * (toErrorResult). An A4x reply ({"result", "msg"}) is left to A4xApi's own check (RequestUtils.throwIfFailed),
 * and an error reply without a code (a file host's) to the caller's status check.
 */
val ServiceErrorInterceptor = createClientPlugin("ServiceErrorInterceptor") {
    onRequest { request, _ ->
        RequestLogger.log(request)
    }
    onResponse { response ->
        if (response.status.isSuccess()) return@onResponse
        val reply = runCatching { Json.parseToJsonElement(response.bodyAsText()) as? JsonObject }.getOrNull() ?: return@onResponse
        val code = (reply["code"] as? JsonPrimitive)?.intOrNull
        if (code == null || reply.containsKey("result")) return@onResponse
        val message = (reply["message"] as? JsonPrimitive)?.contentOrNull ?: "${response.status.value}"
        throw NVHttpResponseException(message, code, null)
    }
}
