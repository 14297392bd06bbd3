@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlin.coroutines.Continuation
import io.ktor.client.call.HttpClientCall as HttpCall
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import kotlinx.coroutines.CancellationException
import io.ktor.util.logging.KtorSimpleLogger

/**
 * The suspend lambdas of the HTTP client's plugins: the request timeout (15), call logging (20)
 * and discarding an unread response body (29).
 * (Split out of SuspendLambdaDispatcher, which merged them with its other variants.)
 */
@Suppress("UNCHECKED_CAST")
class HttpClientPluginLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * label is the resume point of the running variant; 0 means not started yet.
     */
    var label: Int = 0
    /**
     * variant selects the body in invokeSuspend and the copy built in create. It never changes
     * after construction.
     */
    val variant: Int
    /**
     * The capture fields hold captured values and also values that must survive a suspension. Each
     * variant gives them its own meaning.
     */
    var firstCapture: Any? = null
    var secondCapture: Any? = null
    val thirdCapture: Any?

    /**
     * A single capture in thirdCapture. create fills in the lambda argument afterwards where the
     * variant needs it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdCapture = captured
    }

    /**
     * Two captures, in firstCapture and thirdCapture, leaving secondCapture for the lambda
     * argument.
     */
    constructor(first: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        firstCapture = first
        thirdCapture = captured
    }

    /**
     * Three captures. The first parameter goes into secondCapture and the second into
     * firstCapture.
     */
    constructor(second: Any?, first: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Int) :
            super(2, completion) {
        this.variant = variant
        secondCapture = second
        firstCapture = first
        thirdCapture = captured
    }

    /**
     * The leading Int keeps this overload apart from the other five-parameter constructor; it is
     * used by variants 9 and 13.
     */
    constructor(variant: Int, completion: Continuation<Any?>?, second: Any?, first: String?, captured: String?) :
            super(2, completion) {
        this.variant = variant
        firstCapture = first
        secondCapture = second
        thirdCapture = captured
    }

    /**
     * Builds a new instance for each call with the same captures. The lambda argument goes into
     * firstCapture or secondCapture depending on the variant; variants that ignore it drop it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        return when (variant) {
            15 -> HttpClientPluginLambda(secondCapture, firstCapture, captured, completion, 15)
            20 -> {
                val dispatcher = HttpClientPluginLambda(captured, completion, 20)
                dispatcher.firstCapture = value
                dispatcher
            }
            else -> {
                // Any variant above 28 is built as 29, which the else branch of invokeSuspend
                // handles.
                val dispatcher = HttpClientPluginLambda(firstCapture, captured, completion, 29)
                dispatcher.secondCapture = value
                dispatcher
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the first result so that label 0's failure check passes.
        return (create(p1, p2 as Continuation<Any?>) as HttpClientPluginLambda).invokeSuspend(Unit)
    }

    /**
     * Each variant is a small state machine. label picks the resume point, throwIfFailure rethrows
     * an error delivered on resume, an unknown label is reported as an illegal state, and
     * COROUTINE_SUSPENDED is returned whenever a call suspends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val captured = thirdCapture
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            15 -> {
                val request = firstCapture as RequestBuilder
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val timeoutMillis = secondCapture as Long
                        label = 1
                        // Waits the full timeout before the request is cancelled.
                        if (Delays.delay(timeoutMillis, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val url = request.url
                val urlString = url.buildString()
                val capabilities = request.attributes.getOrNull(ENGINE_CAPABILITIES_KEY) as Map<*, *>?
                val timeoutConfig = (if (capabilities != null) capabilities[HttpTimeoutCapability] else null) as HttpTimeoutConfig?
                val requestTimeout = if (timeoutConfig != null) timeoutConfig.requestTimeoutMillis else null
                // The reported timeout comes from the timeout plugin's settings in the engine
                // capabilities and is null when none are present.
                val error: Throwable = HttpRequestTimeoutException(urlString, requestTimeout, null)
                KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout").trace("Request timeout: " + url)
                val job = captured as Job
                val message = error.message!!
                // The job is cancelled with the timeout exception as the cause, so the failure
                // names the URL and the timeout.
                job.cancel(CancellationException(message, error))
                return Unit
            }
            20 -> {
                run paused@{
                    lateinit var callLogger: HttpCallLogger
                    run bodyLogged@{
                        lateinit var builder: StringBuilder
                        run bodyRead@{
                            run partialBodyLogged@{
                                run readFailed@{
                                    when (label) {
                                        0 -> {
                                            ResultKt.throwOnFailure(result)
                                            val call = firstCapture as HttpCall
                                            // Nothing is logged when the log level is NONE or
                                            // logging is disabled for this request.
                                            if ((captured as HttpLogLevel) != HttpLogLevel.NONE &&
                                                !call.request().attributes.contains(HttpLogKeys.DISABLED)
                                            ) {
                                                callLogger = call.request().attributes.get(HttpLogKeys.LOGGER) as HttpCallLogger
                                                builder = StringBuilder()
                                                try {
                                                    val charset = HttpCharsets.charsetOf(call)
                                                    val content = call.content()
                                                    firstCapture = callLogger
                                                    secondCapture = builder
                                                    label = 1
                                                    if (BodyReader.appendText(builder, charset, content, this) === suspended) {
                                                        // Leaving through paused means a call suspended, and
                                                        // the code after the nested blocks returns the
                                                        // marker.
                                                        return@paused
                                                    }
                                                    return@bodyRead
                                                } catch (e: Throwable) {
                                                    return@readFailed
                                                }
                                            }
                                            return Unit
                                        }
                                        1 -> {
                                            builder = secondCapture as StringBuilder
                                            callLogger = firstCapture as HttpCallLogger
                                            try {
                                                ResultKt.throwOnFailure(result)
                                                return@bodyRead
                                            } catch (e: Throwable) {
                                                return@readFailed
                                            }
                                        }
                                        2 -> {
                                            callLogger = firstCapture as HttpCallLogger
                                            ResultKt.throwOnFailure(result)
                                            return@bodyLogged
                                        }
                                        3, 5 -> {
                                            ResultKt.throwOnFailure(result)
                                            return Unit
                                        }
                                        4 -> {
                                            callLogger = firstCapture as HttpCallLogger
                                            ResultKt.throwOnFailure(result)
                                            return@partialBodyLogged
                                        }
                                        // Labels 6 and 7 rethrow a saved failure, but only after
                                        // the response log has been closed.
                                        6 -> {
                                            val failure = secondCapture as Throwable
                                            val pendingLogger = firstCapture as HttpCallLogger
                                            ResultKt.throwOnFailure(result)
                                            firstCapture = failure
                                            secondCapture = null
                                            label = 7
                                            if (pendingLogger.closeResponseLog(this) !== suspended) {
                                                throw failure
                                            }
                                            return@paused
                                        }
                                        7 -> {
                                            val failure = firstCapture as Throwable
                                            ResultKt.throwOnFailure(result)
                                            throw failure
                                        }
                                        else -> {
                                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                    }
                                }
                                // Reading the body failed: log whatever was read so far.
                                val text = builder.toString().trim()
                                firstCapture = callLogger
                                secondCapture = null
                                label = 4
                                if (callLogger.logResponseBody(text, this) === suspended) {
                                    return@paused
                                }
                            }
                            firstCapture = null
                            label = 5
                            if (callLogger.closeResponseLog(this) === suspended) {
                                return@paused
                            }
                            return Unit
                        }
                        // Normal path: log the full body (label 2), then close the log (label 3).
                        val text = builder.toString().trim()
                        firstCapture = callLogger
                        secondCapture = null
                        label = 2
                        if (callLogger.logResponseBody(text, this) === suspended) {
                            return@paused
                        }
                    }
                    firstCapture = null
                    label = 3
                    if (callLogger.closeResponseLog(this) !== suspended) {
                        return Unit
                    }
                }
                return suspended
            }
            else -> {
                val call = firstCapture as HttpCall
                var discarded: Any? = null
                run bodyDiscarded@{
                    when (label) {
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            val block = captured as Function2<Any?, Any?, Any?>
                            // Errors from the block are swallowed. The body is then discarded in
                            // any case.
                            try {
                                label = 1
                                if (block.invoke(call, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        1 -> try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                        }
                        2 -> try {
                            ResultKt.throwOnFailure(result)
                            discarded = result
                            return@bodyDiscarded
                        } catch (e: Throwable) {
                            return Unit
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A body already closed for reading has nothing left to discard.
                    val content = call.content()
                    if (content.isClosedForRead()) {
                        return Unit
                    }
                    try {
                        secondCapture = null
                        label = 2
                        // Long.MAX_VALUE places no limit, so the rest of the body is consumed. A
                        // failure while discarding ends the call with Unit.
                        discarded = ChannelUtils.discard(content, Long.MAX_VALUE, this)
                        if (discarded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return Unit
                    }
                }
                // The discarded byte count is read and ignored, and any error doing so is
                // swallowed.
                try {
                    (discarded as Number).toLong()
                } catch (e: Throwable) {
                }
                return Unit
            }
        }
    }
}
