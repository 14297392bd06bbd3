@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed
import io.ktor.client.statement.HttpStatement as PreparedRequest

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import android.net.Uri
import android.view.InputEvent
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import kotlinx.serialization.json.Json
import io.ktor.http.ContentType
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspend lambdas that call app services: store writes (0), sleep-call requests (4), remote
 * queries (5), support state events (8), token cache reads (17), service requests (19) and measurement
 * source registration (21). (Story requests 6 and 7 are StoryMomentHandler, feedback 9 FeedbackTask,
 * account confirmation and session requests 12 and 13 UserRequestTask.)
 * (Split out of SuspendLambdaDispatcher, which merged them with its other variants.)
 */
@Suppress("UNCHECKED_CAST")
class ServiceRequestLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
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
     * Variant 4 only: the processor goes into secondCapture and the tracker into thirdCapture.
     */
    constructor(processor: RequestProcessor?, tracker: SleepCallTracker?, completion: Continuation<Any?>?) :
            super(2, completion) {
        this.variant = 4
        secondCapture = processor
        thirdCapture = tracker
    }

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
     * Builds a new instance for each call with the same captures. The lambda argument goes into
     * firstCapture or secondCapture depending on the variant; variants that ignore it drop it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        return when (variant) {
            0 -> ServiceRequestLambda(secondCapture, firstCapture, captured, completion, 0)
            4 -> ServiceRequestLambda(secondCapture as RequestProcessor, captured as SleepCallTracker, completion)
            5 -> ServiceRequestLambda(secondCapture, firstCapture, captured, completion, 5)
            8 -> ServiceRequestLambda(secondCapture, firstCapture, captured, completion, 8)
            17 -> ServiceRequestLambda(captured, completion, 17)
            19 -> ServiceRequestLambda(secondCapture, firstCapture, captured, completion, 19)
            21 -> ServiceRequestLambda(secondCapture, firstCapture, captured, completion, 21)
            else -> error("ServiceRequestLambda has no variant $variant")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the first result so that label 0's failure check passes.
        return (create(p1, p2 as Continuation<Any?>) as ServiceRequestLambda).invokeSuspend(Unit)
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
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val store = StoreRegistry.get(secondCapture as StoreType)
                        val key = firstCapture as String?
                        val value = captured as String?
                        label = 1
                        if (store.put(key, value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reports true once the store call finishes; a failure surfaces as an exception
                // instead.
                return true
            }
            4 -> {
                val processor = secondCapture as RequestProcessor
                val name: String?
                val sent: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        name = processor::class.simpleName
                        val tracker = captured as SleepCallTracker
                        val channel = tracker.channel
                        val json = tracker.json
                        val payload = OpenRequestPayload(processor.requestCode(), processor)
                        val message = json.encode(OpenRequestPayload.serializer(), payload)
                        firstCapture = name
                        label = 1
                        sent = channel.send(this, message)
                        if (sent === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        name = firstCapture as String?
                        ResultKt.throwOnFailure(result)
                        sent = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val booleanValue = sent as Boolean
                SdkLogger.infoMessage(
                    SdkLogger.instance,
                    StringBuilder("Open ").append(name).append(", type:").append(processor.requestType()).append(", ret:")
                        .append(booleanValue).toString(),
                    "FKBridgeSDKPush",
                    2
                )
                return Unit
            }
            5 -> {
                val answer: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val service = secondCapture as RemoteService
                        label = 1
                        answer = service.query(firstCapture as String?, captured as String?, this)
                        if (answer === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        answer = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return answer as String?
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val channel = (secondCapture as SupportManager).eventChannel
                        val json = Json.Default
                        val from = firstCapture as ClientState
                        val to = captured as ClientState
                        val states = mapOf("from" to from, "to" to to)
                        // The from/to map is encoded first and then embedded as a string inside
                        // the event. The message therefore holds JSON nested within JSON.
                        val data = json.encodeToString(
                            MapSerializer(String.serializer(), ClientState.serializer()),
                            states
                        )
                        val event = BridgeEvent(BridgeEventType.ClientStateChange, data)
                        val message = json.encodeToString(BridgeEvent.serializer(), event)
                        label = 1
                        if ((suspend { channel.sendEvent(message) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            17 -> {
                lateinit var cache: TokenCache
                lateinit var mutex: CacheMutex
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            cache = captured as TokenCache
                            mutex = cache.mutex
                            secondCapture = mutex
                            firstCapture = cache
                            label = 1
                            // If acquiring the lock fails, the failure is logged and nothing is
                            // unlocked, because the lock was never taken.
                            if (mutex.lock(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            ErrorLogging.logFailure(e, "Clear token cache failed: ", null, null, 6)
                            return Unit
                        }
                    }
                    1 -> {
                        cache = firstCapture as TokenCache
                        mutex = secondCapture as CacheMutex
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Exception) {
                            ErrorLogging.logFailure(e, "Clear token cache failed: ", null, null, 6)
                            return Unit
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The mutex is released even if clearing the tokens throws; that error is then
                // logged and Unit is returned.
                try {
                    try {
                        cache.tokens.clear()
                    } finally {
                        mutex.unlock(null)
                    }
                    return Unit
                } catch (e: Exception) {
                    ErrorLogging.logFailure(e, "Clear token cache failed: ", null, null, 6)
                }
                return Unit
            }
            19 -> {
                var outcome: Any? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val service = (secondCapture as ServiceHolder).service
                        label = 1
                        outcome = service.request(firstCapture as String?, captured as String?, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Logs an HTTP response body. Every path that logs anything ends by closing the
            // response log.
            21 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val manager = (secondCapture as MeasurementClient).manager
                        val uri = firstCapture as Uri
                        val event = captured as InputEvent
                        label = 1
                        if (manager.registerSource(uri, event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> error("ServiceRequestLambda has no variant $variant")
        }
    }
}
