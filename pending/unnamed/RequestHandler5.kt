/*
 * Ktor client pipeline interceptors that either replace the pipeline subject through proceedWith
 * or pass the context and subject to caller-supplied blocks. Request bodies are turned into
 * outgoing content, and responses are wrapped in a new call whose body reads through a fresh
 * channel. Failures from later stages are reported to the client's monitor or to networkReporter.
 */
package unnamed

import io.ktor.util.pipeline.PipelineContext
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

	suspend fun transformBody(

		context: PipelineContext<Any, Any>,
		body: Any
	) {

		val text = context.context as HttpRequest
		// A wildcard Accept header is added only when none is set, so an explicit value is kept.
		if (text.headers[HttpHeaders.Accept] == null) text.headers.append(HttpHeaders.Accept, "*/*")
		val type = text.contentType()

		// A String uses the request's content type, or text/plain if none is set; for example,
		// "hi" with no header becomes TextContent with text/plain. Any other unsupported type
		// gives null, and the subject stays unchanged.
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

		context: PipelineContext<Any, Any>,
		response: HttpResponse
	) {


		// Responses that already carry CHECKED pass through without being wrapped again.
		if (!response.call.attributes.contains(ResponseKeys.CHECKED)) {

			// Later stages read the body through this new channel and the new call, not through
			// the original response.
			val delegate = ResponseChannel(response.content)

			val call = response.call

			val observable = WrappedCall(call.client, { delegate }, call, call.response.headers)

			// The new call is tagged with MARKER before its response replaces the subject.
			observable.attributes.put(ResponseKeys.MARKER, Unit)

			val r = observable.response

			context.proceedWith(r)
		}

	}

	suspend fun handleClientFailure(

		context: PipelineContext<Any, Any>,
		client: HttpClient
	) {

		// runCatching catches any Throwable from later stages, including a failed cast of their
		// result.
		runCatching {

			// The failure event is raised before rethrowing, so callers still see the original
			// error.
			context.proceed() as HttpResponseContainer
		}.onFailure {

			val response = context.context as HttpClientCall

			// The event carries the call's response together with the caught error.
			client.monitor.raise(ResponseReceiveFailed, ResponseReceiveFail(response.response, it))

			throw it
		}

	}

	suspend fun reportFailure(

		interceptor: HttpInterceptor,
		request: HttpRequest
	): HttpClientCall {

		return try {

			// An Exception from the interceptor is passed to networkReporter, whose result is
			// returned as the call; an Error propagates.
			interceptor.intercept(request)

		} catch (e: Exception) {

			networkReporter.reporting(request, e)
		}
	}

	suspend fun collectSubject(

		context: PipelineContext<Any, Any>,
		block: suspend (RequestScope, Any, Any) -> Unit
	) {

		block(RequestScope(), context.context, context.subject)
	}

	suspend fun invokeFunction(

		context: PipelineContext<Any, Any>,
		function: suspend (Any) -> Unit
	) {

		function.invoke(context.context)
	}

	suspend fun applySettings(

		context: PipelineContext<Any, Any>,
		transform: suspend (TransformScope, Any, Any, TypeInfo?) -> OutgoingContent?
	) {

		// When the transform returns null, the method returns without proceeding and the original
		// subject is kept.
		val content = transform(
			TransformScope(),
			context.context,
			context.subject,
			(context.context as HttpRequest).attributes[TypeInfoKey]
		) ?: return

		context.proceedWith(content)
	}

}
