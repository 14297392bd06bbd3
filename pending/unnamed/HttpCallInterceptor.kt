/*
 * Adapts Ktor client calls at three points, none of them sharing state. transformResponse turns a
 * raw ByteReadChannel response body into the type the caller asked for and passes it on through
 * the pipeline. intercept fills in per-request timeout settings and schedules a cancellation
 * before handing the request to the next sender. logResponse writes the response header section
 * into the call's logger while the rest of the response pipeline runs.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpResponse as ClientResponse
import io.ktor.client.call.HttpClientCall as ClientCall
import io.ktor.client.HttpClient as ApiClient

class HttpCallInterceptor {
    suspend fun transformResponse(client: ApiClient, context: PipelineScope, container: ResponseContainer) {
        val info = container.typeInfo
        val body = container.body
        // Bodies already converted by an earlier step are left alone, and nothing is passed on.
        if (body !is ByteReadChannel) {
            return
        }
        val response = (context.context as ClientCall).response
        val type = info.type
        // result holds whatever proceedWith returns for a handled type; unmatched types yield
        // null, so nothing proceeds and the trace below is skipped.
        val result = when {
            type == Unit::class -> {
                // Only the type matters for Unit, so the channel is cancelled rather than drained;
                // the StatusCode branch does the same.
                body.cancel()
                context.proceedWith(ResponseContainer(info, Unit))
            }
            type == Int::class -> {
                val packet = body.readRemaining()
                // The whole body is read as text and parsed, so a body of "42" becomes 42, while a
                // non-numeric body makes toInt throw.
                context.proceedWith(ResponseContainer(info, packet.readText().toInt()))
            }
            type == io.ktor.utils.io.core.ByteReadPacket::class || type == kotlinx.io.Source::class -> {
                context.proceedWith(ResponseContainer(info, body.readRemaining()))
            }
            type == ByteArray::class -> {
                val bytes = body.toByteArray()
                context.proceedWith(ResponseContainer(info, bytes))
            }
            type == ByteReadChannel::class -> {
                // Copy the body into a new channel tied to the response job.
                val responseJobHolder = Job(response.coroutineContext[Job])
                val writer = context.launchWriter(client.coroutineContext) {
                    copyBody(body, response)
                }
                // The holder is a child of the response job, so the response job cannot complete
                // while the copy is still running; completing the holder when the writer ends
                // releases it. If the response has no job, the holder has no parent.
                writer.job.invokeOnCompletion { responseJobHolder.complete() }
                context.proceedWith(ResponseContainer(info, writer.channel))
            }
            type == StatusCode::class -> {
                body.cancel()
                context.proceedWith(ResponseContainer(info, response.status))
            }
            else -> null
        }
        if (result != null) {
            DefaultTransformLog.logger.trace(
                "Transformed with default transformers response body for " +
                    (context.context as ClientCall).request.url + " to " + info.type
            )
        }
    }

    suspend fun intercept(
        context: ContextProvider,
        request: RequestBuilder,
        requestTimeout: Long?,
        connectTimeout: Long?,
        socketTimeout: Long?
    ): Any? {
        val protocol = request.url.protocol.name

        // WebSocket and server-sent-event requests get no timeout handling here.
        if (protocol != "ws" && protocol != "wss" && request.body !is SseRequestBody) {
            val capabilities = request.attributes.getOrNull(EngineCapabilities.key) as Map<*, *>?
            var conf = capabilities?.get(TimeoutKeys.key) as TimeoutConfig?

            if (conf == null && (requestTimeout != null || connectTimeout != null || socketTimeout != null)) {
                conf = TimeoutConfig()
                request.setCapability(TimeoutKeys.key, conf)
            }

            if (conf != null) {
                // Values already in the config win over the arguments; a stored connectTimeout of
                // 5000 stays 5000 even when 1000 is passed.
                conf.connectTimeout = conf.connectTimeout ?: connectTimeout
                conf.socketTimeout = conf.socketTimeout ?: socketTimeout
                conf.requestTimeout = conf.requestTimeout ?: requestTimeout
                val timeout = conf.requestTimeout
                // Long.MAX_VALUE counts as no request timeout, so no canceller is launched.
                if (timeout != null && timeout != Long.MAX_VALUE) {
                    val executionContext = request.executionContext
                    val killer = context.launch {
                        cancelOnTimeout(timeout, request, executionContext)
                    }
                    // Cancelling the canceller once the request's execution finishes keeps it from
                    // firing on a completed call.
                    request.executionContext.invokeOnCompletion { killer.cancel() }
                }
            }
        }
        return context.next.execute(request)
    }

    suspend fun logResponse(
        level: LoggingLevel,
        sanitizedHeaders: List<*>,
        context: ObserverContext,
        response: ClientResponse
    ) {
        if (level == LoggingLevel.NONE || response.call.attributes.contains(DisableLogging)) {
            return
        }
        val callLogger = response.call.attributes.get(CallLoggerKey)
        val header = StringBuilder()
        var failed = false
        try {
            logResponseHeader(header, response.call.response, level, sanitizedHeaders)
            context.pipeline.proceed()
        } catch (cause: Throwable) {
            logResponseException(level, header, response.call.request, cause)
            failed = true
            // The failure is written into the header text and then rethrown unchanged.
            throw cause
        } finally {
            // The header text is recorded and responseHeaderLogged completed on every path. The
            // log is closed here only when the call failed or the level excludes bodies; otherwise
            // it stays open.
            callLogger.responseLog.append(header.toString().trim()).append('\n')
            callLogger.responseHeaderLogged.complete()
            if (failed || !level.body) {
                callLogger.closeResponseLog()
            }
        }
    }
}
