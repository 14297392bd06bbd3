package unnamed

import io.ktor.http.HttpHeaders
import io.ktor.client.plugins.api.OnRequestContext as RequestScope
import io.ktor.http.URLProtocol
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonObject
import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.ByteReadChannel
import io.ktor.util.reflect.TypeInfo
import java.io.InputStream
import java.util.Locale
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.client.request.HttpRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import io.ktor.util.logging.KtorSimpleLogger

/** The log of the default request-body transformers. */
private val LOGGER = KtorSimpleLogger("io.ktor.client.plugins.defaultTransformers")

class RequestHandler5 {

	suspend fun intercept(

		context: PipelineContext,
		holder: HttpInterceptHolder
	) {

		val call = context.context as HttpRequest

		if (holder.client != null) {

			/* 根据 x-nvs-a4x-region 获取凭证 */
			val success = ShadowCredentials.instance.resolveRegion(
				region = call.headers["x-nvs-a4x-region"],
				needCredentials = false,
				checkRegion = false
			)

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

					HttpInterceptHolder.json.decodeFromString(JsonObject.serializer(), body)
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

					if (json["app"] == null) map["app"] = HttpInterceptHolder.json.encodeToJsonElement(Identifier.serializer(), Identifier(success.appId))

					call.body = JsonObject(map)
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

	suspend fun transformBody(

		context: PipelineContext,
		body: Any
	) {

		val text = context.context as HttpRequest
		if (text.headers[HttpHeaders.Accept] == null) text.headers.append(HttpHeaders.Accept, "*/*")
		val type = text.contentType()

		val transform = when(body) {

			is String -> TextContent(body, type ?: ContentType.Text.Plain)
			is ByteArray -> ByteArrayContent(type, body)
			is ByteReadChannel -> ReadChannelContent(context, type, body)
			is OutgoingContent -> body
			is InputStream -> ReadChannelContent(text, type, body)
			else -> null
		}

		// Only content that carries a content type replaces the subject. Removing the header first
		// keeps it from being sent twice.
		transform?.contentType?.let {

			text.headers.remove(HttpHeaders.ContentType)

			LOGGER.trace("Transformed with default transformers request body for ${text.url} from ${body::class}")

			context.proceedWith(transform)
		}

	}

	suspend fun attachResponse(

		context: PipelineContext,
		response: HttpResponse
	) {


		// Responses that already carry CHECKED pass through without being wrapped again.
		if (!response.call.attributes.contains(ResponseKeys.CHECKED)) {

			val delegate = ResponseChannel(response.content)

			val call = response.call

			val observable = WrappedCall(call.client, { delegate }, call, call.response.headers)

			observable.attributes.put(ResponseKeys.MARKER, Unit)

			val r = observable.response

			context.proceedWith(r)
		}

	}

	suspend fun handleClientFailure(

		context: PipelineContext,
		client: HttpClient
	) {

		runCatching {

			// The failure event is raised before rethrowing, so callers still see the original
			// error.
			context.proceed() as HttpResponseContainer
		}.onFailure {

			val response = context.context as HttpClientCall

			client.monitor.raise(ResponseReceiveFailed, ResponseReceiveFail(response.response, it))

			throw it
		}

	}

	suspend fun reportFailure(

		interceptor: HttpInterceptor,
		request: HttpRequest
	): HttpClientCall {

		return try {

			interceptor.intercept(request)

		} catch (e: Exception) {

			networkReporter.reporting(request, e)
		}
	}

	suspend fun collectSubject(

		context: PipelineContext,
		block: suspend (RequestScope, Any, Any) -> Unit
	) {

		block(RequestScope(), context.context, context.subject)
	}

	suspend fun invokeFunction(

		context: PipelineContext,
		function: suspend (Any) -> Unit
	) {

		function.invoke(context.context)
	}

	suspend fun applySettings(

		context: PipelineContext,
		transform: suspend (TransformScope, Any, Any, TypeInfo?) -> OutgoingContent?
	) {

		val content = transform(
			TransformScope(),
			context.context,
			context.subject,
			(context.context as HttpRequest).attributes[TypeInfoKey]
		) ?: return

		context.proceedWith(content)
	}

}
