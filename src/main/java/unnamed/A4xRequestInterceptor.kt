@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.util.pipeline.PipelineContext
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.util.Locale
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.RequestUtils.newRequestId
import unnamed.RequestUtils.requestTraceKey

/**
 * The A4x requests' interceptor (A4xHttpIntercept, installed on A4xDeviceService.client): it takes the
 * region's credentials (ShadowCredentials) for the request's x-nvs-a4x-region header, sets the
 * authorization and the endpoint's host, fills the body's request id, app info and language, and
 * records the request's trace. (RequestHandler5's intercept, moved out of that merged class.)
 */
class A4xRequestInterceptor {

	suspend fun intercept(

		context: PipelineContext<Any, Any>,
		client: HttpClient?
	) {

		val call = context.context as HttpRequestBuilder

		if (client != null) {

			/* 根据 x-nvs-a4x-region 获取凭证 */
			val success = ShadowCredentials.resolveRegion(
				region = call.headers["x-nvs-a4x-region"],
				bypassCache = false,
				checkAge = false
			) as A4xCredentials

			/* 为请求附加 authorization */
			call.headers[HttpHeaders.Authorization] = success.authorization

			/* 为请求设置 url 参数 */
			val request = call.url
			val elements = success.endpoint.split("://")
			request.protocol = URLProtocol.createOrDefault(elements.firstOrNull() ?: "https")
			request.host = elements.lastOrNull() ?: request.host

			/* 为请求设置公参 */
			val body = call.body

			if (body is BaseItem) {

				body.requestId = body.requestId ?: newRequestId()
				body.identifier = body.identifier ?: Identifier(success.appId)
				// Only the part before the first "-" is kept, so "en-us" becomes "en". Values
				// already set on the body are never overwritten.
				body.language = body.language ?: Locale.getDefault().language.lowercase(Locale.ROOT).split("-").first()
			}
			else if (body is String) {

				val json = try {

					Json.Default.decodeFromString(JsonObject.serializer(), body)
				} catch (e: Throwable) {

					BridgeLogger.log(2, null, "Failed to parse request body to json. cause: ${e.message}", "A4xHttpIntercept")

					null
				}

				if (json != null) {

					// JsonObject is read-only, so its entries are copied into an ordered map that
					// keeps their order before defaults are added.
					val map = LinkedHashMap<String, JsonElement>()

					for ((key, value) in json) map[key] = value

					// Only a missing key counts as absent. An explicit JSON null is kept as it is.
					if (json["requestId"] == null) map["requestId"] = JsonPrimitive(newRequestId())

					if (json["language"] == null) map["language"] = JsonPrimitive(Locale.getDefault().language.lowercase(Locale.ROOT).split("-").first())

					if (json["app"] == null) map["app"] = Json.Default.encodeToJsonElement(A4xAppInfoSerializer, Identifier(success.appId))

					call.body = Json.Default.encodeToString(JsonObject.serializer(), JsonObject(map))
				}
			}
			else {
				// Other body types are rejected only when a client is set. Otherwise they reach
				// tracing unchanged.
				throw IllegalArgumentException("Unknown request body type.")
			}
		}

		/* 记录请求信息 */
		val url = call.url
		val region = call.headers["x-nvs-a4x-region"]

		// An unreadable string, a JSON null or any other body type leaves the trace without a
		// request id.
		val requestId = when (val current = call.body) {

			is BaseItem -> current.requestId
			is JsonObject -> current["requestId"]?.jsonPrimitive?.takeUnless { it is JsonNull }?.content
			is String -> runCatching {

				Json.parseToJsonElement(current).jsonObject["requestId"]?.jsonPrimitive?.takeUnless { it is JsonNull }?.content
			}.getOrNull()
			else -> null
		}

		call.attributes.put(
			requestTraceKey,
			RequestTrace(call.method.value, url.host, url.encodedPath, region?.takeUnless { it.isBlank() }, requestId)
		)
	}
}
