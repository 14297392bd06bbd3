/*
 * Runs one of many small coroutine bodies from a single SuspendLambda class, and taskId picks the
 * body. The bodies cover peer signalling, chat status and upload, HTTP calls on a BabyApi, channel
 * sends and flow emission, reads of a stored state, device connect and teardown, and JSON-encoded
 * recognition and recording results. Each constructor sets taskId and up to three captured values
 * in firstArg, secondArg and thirdArg. invoke calls create to copy those values into a fresh
 * instance, placing the receiver in the slot that body reads, and then runs invokeSuspend with
 * Unit. invokeSuspend uses label to resume after each suspension, and many bodies reuse the three
 * slots to keep values across a suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.client.statement.HttpResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.Result.Failure as b98
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.Mutex

// Suspend lambda shared by several tasks; taskId selects the body that runs.
class MultiTaskCoroutine2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Resume point of the state machine.
    @JvmField
    var label: Int = 0

    /**
     * Fixed for the life of an instance and chooses the branch in create, invoke and
     * invokeSuspend. An id that none of their branches lists falls to the recording body through
     * their else branches.
     */
    @JvmField
    val taskId: Int

    /**
     * General slot whose meaning depends on taskId. It can hold a captured string, the receiver,
     * or a value kept across a suspension, such as a scope, a write channel, a serial number or a
     * Json instance.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Usually holds the captured object a body works on, such as a peer, response, service, store
     * or recorder. Task 5 receives its receiver here, and task 24 reuses it to keep the Json
     * instance across its suspension.
     */
    @JvmField
    var thirdArg: Any? = null

    /**
     * Receives the receiver for ids 6, 13, 15, 21 and 29, and otherwise holds a captured value.
     * Task 20 reuses it for the lock and task 25 for the Json instance while they are suspended.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Builds task 3 directly. The peer goes in thirdArg and the two strings go in firstArg and
     * secondArg, which are the slots the task 3 body reads.
     */
    constructor(peer: RtcPeer?, first: String?, second: String?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 3
        thirdArg = peer
        firstArg = first
        secondArg = second
    }


    /**
     * This builds a new task with the same id and copies the captured fields into the slots that
     * the constructor assigns. The receiver goes into whichever field that task reads it from:
     * secondArg for 6, 13, 15, 21 and 29; thirdArg for 5; firstArg for the others that set it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // Each branch must hand the fields to a constructor that puts them back in the same slots.
        // For example, task 2 reads the peer from secondArg and the description from thirdArg, and
        // the (second, third, completion, id) constructor restores exactly those two slots.
        return when (taskId) {
            // Tasks 0, 3, 9, 17, 19, 20, 24 and 25 ignore the receiver value.
            0 -> MultiTaskCoroutine2(firstArg as String?, secondArg as String?, thirdArg as ToggleState?, completion, 0)
            2 -> {
                val task = MultiTaskCoroutine2(secondArg as RtcPeer?, thirdArg as tl8?, completion, 2)
                task.firstArg = value
                task
            }
            // The task 3 constructor takes the peer first, so the arguments here are in a
            // different order from the fields. They still land back in thirdArg, firstArg and
            // secondArg.
            3 -> MultiTaskCoroutine2(thirdArg as RtcPeer?, firstArg as String?, secondArg as String?, completion)
            4 -> {
                val task = MultiTaskCoroutine2(secondArg as IotResponseRouter?, thirdArg as IotResponse?, completion, 4)
                task.firstArg = value
                task
            }
            5 -> {
                // The (id, completion, first, second) constructor puts firstArg and secondArg back
                // in place. The receiver then fills thirdArg, which body 5 reads as the BabyApi.
                val task = MultiTaskCoroutine2(5, completion, firstArg as String?, secondArg as String?)
                task.thirdArg = value
                task
            }
            6 -> {
                // The (id, completion, state, first) constructor restores thirdArg and firstArg.
                // The receiver then becomes secondArg, which body 6 reads as the BabyApi.
                val first = firstArg as String?
                val task = MultiTaskCoroutine2(6, completion, thirdArg as Baby?, first)
                task.secondArg = value
                task
            }
            7 -> {
                val task = MultiTaskCoroutine2(secondArg as FlowCollector<*>?, thirdArg as ChannelFlow<*>?, completion, 7)
                task.firstArg = value
                task
            }
            8 -> {
                // thirdArg is passed without a cast because body 8 sends it unchanged as the
                // channel element.
                val task = MultiTaskCoroutine2(secondArg as SendChannel<*>?, thirdArg, completion, 8)
                task.firstArg = value
                task
            }
            9 -> MultiTaskCoroutine2(firstArg as ChatManager?, secondArg as LocalFile?, thirdArg as ChatMessage?, completion, 9)
            10 -> {
                val task = MultiTaskCoroutine2(secondArg as ChatManager?, thirdArg as ChatMessage?, completion, 10)
                task.firstArg = value
                task
            }
            11 -> {
                val task = MultiTaskCoroutine2(secondArg as ChatManager?, thirdArg as Attachment?, completion, 11)
                task.firstArg = value
                task
            }
            12 -> {
                val task = MultiTaskCoroutine2(secondArg as DelegatingFlow2?, thirdArg as ByteWriteChannel?, completion, 12)
                task.firstArg = value
                task
            }
            13 -> {
                // Only the store is captured here. The receiver, the flow collector, goes into
                // secondArg.
                val task = MultiTaskCoroutine2(thirdArg as sj2<*>?, completion, 13)
                task.secondArg = value
                task
            }
            14 -> {
                val task = MultiTaskCoroutine2(secondArg as sj2<*>?, thirdArg as Function2<*, *, *>?, completion, 14)
                task.firstArg = value
                task
            }
            15 -> {
                val task = MultiTaskCoroutine2(thirdArg as mk2?, completion, 15)
                task.secondArg = value
                task
            }
            16 -> {
                // secondArg is passed without a cast. Body 16 later casts it to ByteReadChannel
                // and uses it as the source of the copy.
                val task = MultiTaskCoroutine2(secondArg, thirdArg as HttpResponse?, completion, 16)
                task.firstArg = value
                task
            }
            // The String goes through the constructor whose String parameter is stored in
            // firstArg, so it returns to the slot body 17 reads as the report target.
            17 -> MultiTaskCoroutine2(secondArg as RecognitionRepository?, thirdArg as RecognitionResult?, firstArg as String?, completion, 17)
            18 -> {
                val task = MultiTaskCoroutine2(secondArg as WorkerContext?, thirdArg as Function2<*, *, *>?, completion, 18)
                task.firstArg = value
                task
            }
            19 -> MultiTaskCoroutine2(firstArg as DeviceConnection?, secondArg as Listener?, thirdArg as Listener?, completion, 19)
            // Task 20 keeps only the parameter map, in thirdArg. firstArg and secondArg start null
            // and are filled during the run with the serial number and the lock.
            20 -> MultiTaskCoroutine2(thirdArg, completion, 20)
            21 -> {
                // The PropertyChannel constructor sets the id to 21 itself, so no id is passed
                // here.
                val task = MultiTaskCoroutine2(thirdArg as PropertyChannel?, firstArg as String?, completion)
                task.secondArg = value
                task
            }
            // No receiver is stored. The two strings are the search arguments of body 24.
            24 -> MultiTaskCoroutine2(24, completion, firstArg as String?, secondArg as String?)
            25 -> {
                val first = firstArg as String?
                MultiTaskCoroutine2(25, completion, thirdArg as QueryOptions?, first)
            }
            else -> {
                // Every id not listed above becomes id 29, which invokeSuspend handles in its else
                // branch.
                val task = MultiTaskCoroutine2(thirdArg as Recorder?, completion, 29)
                task.secondArg = value
                task
            }
        }
    }

    /**
     * Called with the receiver and the completion. Every branch does the same thing: it creates a
     * fresh instance holding the receiver and starts its body with Unit as the first resume value.
     * The casts only check the receiver type each body expects, so a value of the wrong type
     * throws ClassCastException before the body starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = taskId
        val unit = Unit
        return when (id) {
            0 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            2 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            3 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            4 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            5 -> (create(p1 as BabyApi?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            6 -> (create(p1 as BabyApi?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            7 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            8 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            9 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            10 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            11 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            12 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            13 -> (create(p1 as FlowCollector<*>?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            14 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            15 -> (create(p1 as ProducerScope<Any?>?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            16 -> (create(p1 as WriterScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            17 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            // Task 18 and the fallback accept a receiver of any type without a cast.
            18 -> (create(p1, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            19 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            20 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            21 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            24 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            25 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
            else -> (create(p1, p2 as Continuation<Any?>) as MultiTaskCoroutine2).invokeSuspend(unit)
        }
    }

    /**
     * Runs the body for taskId from the step recorded in label. A first call has label 0. After a
     * suspension the same method is called again with the resumed value, which each step passes
     * through ResultChecks.throwOnFailure before using it. Any label a body does not expect
     * reaches Checks.illegalState. Returning COROUTINE_SUSPENDED tells the caller the body is
     * waiting.
     */
    public override fun invokeSuspend(value: Any?): Any? {
        val id = taskId
        var unit: Any? = Unit
        var output: Any? = null
        when (id) {
            // Makes two suspending calls in sequence on ApiHolder.service. The first is prepare
            // with the two strings (label 1), and the second is submit with the strings and the
            // enabled flag of the ToggleState in thirdArg (label 2). The result of submit is the
            // task's result.
            0 -> {
                val second = secondArg as String?
                val first = firstArg as String?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(value)
                            // Label 2 means submit suspended, so the value it resumed with is
                            // returned as the task's result.
                            return value
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed after prepare, so the code falls through to submit. The value
                    // prepare produced is not used.
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val api = ApiHolder.service
                    label = 1
                    if (api.prepare(first, second, this) == suspended) {
                        return suspended
                    }
                }
                // The service is read again after prepare instead of being kept across the
                // suspension, so the label 1 path needs no saved local.
                val api = ApiHolder.service
                val enabled = (thirdArg as ToggleState).enabled
                label = 2
                // submit's return value goes straight out. If it is COROUTINE_SUSPENDED, the next
                // resume enters at label 2.
                return api.submit(this, first, second, enabled)
            }
            // Calls d on the RtcPeer's peerConnection with the tl8 in thirdArg. Any throwable is
            // logged with the "Failed to setLocalDescription" message and is not rethrown,
            // including one delivered through the resume value. A null peerConnection ends the
            // task at once with Unit.
            2 -> {
                val scope = firstArg as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val error: Throwable
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failure carried by the resume value is caught here as well, so
                    // a direct throw and a resumed failure both end in the same log step.
                    error = try {
                        ResultChecks.throwOnFailure(value)
                        return unit
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    error = try {
                        val connection = (secondArg as RtcPeer).peerConnection
                        if (connection != null) {
                            val description = thirdArg as tl8?
                            firstArg = scope
                            label = 1
                            if (connection.d(description, this) == suspended) {
                                return suspended
                            }
                        }
                        return unit
                    } catch (t: Throwable) {
                        t
                    }
                }
                // Reached only when d failed, either directly or through the resume value. The
                // task still completes normally with Unit.
                CommonUtils.log(scope, Strings.concat("Failed to setLocalDescription. cause: ", error.message), null, 2)
                return unit
            }
            // Forwards to RtcPeer.handleSignal with the peer and the two strings in one suspending
            // step. The task result is Unit, or COROUTINE_SUSPENDED while the call is waiting.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val peer = thirdArg as RtcPeer?
                    val first = firstArg as String?
                    val second = secondArg as String?
                    label = 1
                    if (RtcPeer.handleSignal(peer, first, second, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Sends the IotResponse into the router's channel and adds its requestId to handledIds
            // only after the send completes. If channel.k() is true, the task returns before
            // sending. A failed send is logged with the full stack trace, and then rx0.c is
            // applied to the channel.
            4 -> {
                val response = thirdArg as IotResponse
                val router = secondArg as IotResponseRouter
                val channel = router.channel
                val scope = firstArg as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val error: Throwable
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 is set just before rx0.c. A resume in that state ends the task
                        // with Unit.
                        if (state == 2) {
                            ResultChecks.throwOnFailure(value)
                            return unit
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        ResultChecks.throwOnFailure(value)
                        // The id is added only once the send has completed, either at once on the
                        // direct path or here on resume, so a failed send never records its id.
                        router.handledIds.add(response.requestId)
                        return unit
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // When k() reports true, the response is dropped: nothing is sent, no id is
                    // recorded and nothing is logged.
                    if (channel.k()) {
                        return unit
                    }
                    error = try {
                        firstArg = scope
                        label = 1
                        if (channel.c(this, response) == suspended) {
                            return suspended
                        }
                        router.handledIds.add(response.requestId)
                        return unit
                    } catch (t: Throwable) {
                        t
                    }
                }
                CommonUtils.log(
                    scope,
                    Strings.concat("Failed send message to iot response channel ", response.name, ". cause: ", error.stackTraceToString()),
                    null,
                    2
                )
                // firstArg is cleared and label is set to 2 before rx0.c is called. The task
                // returns Unit here whether or not rx0.c completes at once.
                firstArg = null
                label = 2
                rx0.c(channel)
                return unit
            }
            // Calls fetchCameraBinding on the BabyApi receiver with the two strings and returns
            // its result.
            5 -> {
                val service = thirdArg as BabyApi
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                        outcome = value
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val first = firstArg as String?
                    val second = secondArg as String?
                    thirdArg = null
                    label = 1
                    // The call runs as a lambda started with this continuation, so its result, or
                    // COROUTINE_SUSPENDED, is returned directly. A resume at label 1 returns the
                    // resumed value.
                    outcome = suspend { service.fetchCameraBinding(first, second) }.startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }
            // Builds a request on the receiver's client for "/babies/" followed by the id in
            // firstArg, and sets a body together with its type. It then applies a content type and
            // HttpMethod.d, and executes the request through PreparedHttpStatement. The task
            // result is the value c returns, or the resumed value after a suspension.
            6 -> {
                val service = secondArg as BabyApi
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                        outcome = value
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val babyId = firstArg as String?
                    val baby = thirdArg as Baby?
                    secondArg = null
                    label = 1
                    val client = service.client
                    val request = HttpRequestBuilder()
                    rub.h(request, Strings.concat("/babies/", babyId), jyb.g(request), 4)
                    var bodyType: KType? = null
                    // Both branches record the body class and type the same way. They differ only
                    // in the body object: aj7.a when no Baby was captured, and the Baby otherwise.
                    if (baby == null) {
                        request.d = aj7.a
                        val bodyClass = Reflection.getOrCreateKotlinClass(Baby::class.java)
                        // If reflection cannot build the KType, bodyType stays null and
                        // setBodyType receives only the class.
                        try {
                            bodyType = Reflection.typeOf(Baby::class.java)
                        } catch (e: Throwable) {
                            // the body type is optional
                        }
                        CommonUtils.setBodyType(bodyClass, bodyType, request)
                    } else {
                        request.d = baby
                        val bodyClass = Reflection.getOrCreateKotlinClass(Baby::class.java)
                        try {
                            bodyType = Reflection.typeOf(Baby::class.java)
                        } catch (e: Throwable) {
                            // the body type is optional
                        }
                        CommonUtils.setBodyType(bodyClass, bodyType, request)
                    }
                    rw6.v(request, RequestContentTypes.a, request, request)
                    request.c(HttpMethod.d)
                    outcome = PreparedHttpStatement(request, client).c(this)
                }
                // A suspended outcome from c is passed up as COROUTINE_SUSPENDED. Otherwise the
                // response value is the task result.
                if (outcome == suspended) {
                    return suspended
                }
                return outcome
            }
            // The receiver scope is in firstArg, the collector in secondArg and the ChannelFlow in
            // thirdArg.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val scope = firstArg as CoroutineScope
                    val collector = secondArg as FlowCollector<Any?>
                    val channel = (thirdArg as ChannelFlow<*>).f(scope)
                    label = 1
                    // The channel is built from the scope given to this run and emitted into the
                    // collector, passing true to FlowEmitOps.a.
                    val emitted = FlowEmitOps.a(collector, channel, true, this)
                    // Any result of FlowEmitOps.a that is not a suspension is replaced by Unit, so
                    // the task result is only ever Unit or COROUTINE_SUSPENDED.
                    if ((if (emitted != suspended) unit else emitted) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Sends thirdArg into the SendChannel in secondArg with c. The outcome is reported as
            // a ChannelResult instead of being thrown.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(value)
                        unit
                    } catch (t: Throwable) {
                        // Wrapping the throwable as a Result failure lets the success and failure
                        // paths meet at the single conversion below.
                        b98(t)
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val channel = secondArg as SendChannel<Any?>
                    val element = thirdArg
                    outcome = try {
                        label = 1
                        // label is set before c, so a send that suspends resumes in the state 1
                        // branch.
                        if (channel.c(this, element) == suspended) {
                            return suspended
                        }
                        unit
                    } catch (t: Throwable) {
                        b98(t)
                    }
                }
                // A failure is caught as b98 and unwrapped by ResultErrors.a. The result is always a ChannelResult:
                // it wraps unit on success and a ChannelResult.Closed holding the error on failure, so this task
                // never throws.
                if (outcome is b98) {
                    val error = ResultErrors.a(outcome)
                    unit = ChannelResult.Closed(error)
                }
                output = ChannelResult(unit)
                return output
            }
            // Uploads the LocalFile's path to the chat's uploadTarget, then replaces the
            // ChatMessage with a copy whose content is the returned string. On resume at label 1,
            // the uploaded string comes from the resume value.
            9 -> {
                val chat = firstArg as ChatManager
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val uploaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                    uploaded = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val path = (secondArg as LocalFile).path
                    val target = chat.uploadTarget
                    label = 1
                    // The false flag is passed through unchanged. The call returns the content
                    // string or COROUTINE_SUSPENDED.
                    uploaded = chat.upload(this, path, target, false)
                    if (uploaded == suspended) {
                        return suspended
                    }
                }
                // An upload result that is not a String fails this cast with ClassCastException
                // before the message is touched.
                val content = uploaded as String
                val message = thirdArg as ChatMessage
                // Fields are copied in the order id, messageId, kind, status, new content, title,
                // subtitle. Only the content position takes the uploaded value, and every other
                // field keeps its old value.
                chat.updateMessage(
                    chat,
                    ChatMessage(message.id, message.messageId, message.kind, message.status, content, message.title, message.subtitle)
                )
                return unit
            }
            // Sends a Delivered status for the ChatMessage's messageId and logs any failure
            // instead of throwing. The StatusResponse is not otherwise used.
            10 -> {
                val messageId = (thirdArg as ChatMessage).messageId
                val scope = firstArg as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(value)
                        // A resumed failure becomes a b98 here as well, so it is logged the same
                        // way as a direct throw.
                        value as StatusResponse?
                    } catch (t: Throwable) {
                        b98(t)
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val chat = secondArg as ChatManager
                    outcome = try {
                        val status = MessageStatus.Delivered
                        // The scope is stored before suspending, so the logging step after resume
                        // can still use it.
                        firstArg = scope
                        label = 1
                        val response = chat.sendStatus(status, messageId, this)
                        if (response == suspended) {
                            return suspended
                        }
                        response as StatusResponse?
                    } catch (t: Throwable) {
                        b98(t)
                    }
                }
                // ResultErrors.a gives a non-null error only for a b98 failure. A null or non-null
                // StatusResponse counts as success and is not logged.
                val error = ResultErrors.a(outcome)
                if (error != null) {
                    CommonUtils.log(scope, "Failed to send delivered event[$messageId]. cause: $error", null, 2)
                }
                return unit
            }
            // Follows the same steps as task 10, but the messageId comes from an Attachment and
            // the log text adds "for attachment".
            11 -> {
                val messageId = (thirdArg as Attachment).messageId
                val scope = firstArg as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(value)
                        value as StatusResponse?
                    } catch (t: Throwable) {
                        b98(t)
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val chat = secondArg as ChatManager
                    outcome = try {
                        val status = MessageStatus.Delivered
                        firstArg = scope
                        label = 1
                        val response = chat.sendStatus(status, messageId, this)
                        if (response == suspended) {
                            return suspended
                        }
                        response as StatusResponse?
                    } catch (t: Throwable) {
                        b98(t)
                    }
                }
                val error = ResultErrors.a(outcome)
                if (error != null) {
                    CommonUtils.log(scope, "Failed to send delivered event[$messageId] for attachment. cause: $error", null, 2)
                }
                return unit
            }
            // Gets a ByteWriteChannel from owner.config.a, using the channel in thirdArg and the
            // scope's context, and runs owner.source.process on it. The channel is closed
            // afterwards whether process succeeds or fails. The resource is kept in firstArg
            // across the suspension.
            12 -> {
                val owner = secondArg as DelegatingFlow2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val resource: ByteWriteChannel
                val failure: Throwable?
                if (state == 0) {
                    ResultChecks.throwOnFailure(value)
                    val scope = firstArg as CoroutineScope
                    // The resource is built before the try, so both the failure path and the
                    // success path can close it.
                    resource = owner.config.a(thirdArg as ByteWriteChannel?, scope.coroutineContext)
                    failure = try {
                        val target = owner.source
                        firstArg = resource
                        label = 1
                        if (suspend { target.process(resource) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                        null
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the resource comes back from firstArg, where it was stored before
                    // the suspension.
                    resource = firstArg as ByteWriteChannel
                    failure = try {
                        ResultChecks.throwOnFailure(value)
                        null
                    } catch (t: Throwable) {
                        t
                    }
                }
                // The resource is released exactly once on every path. On failure, ByteWriteChannelOps.b gets the
                // failure before it is rethrown, and the finally releases the resource. On
                // success, the call after this block releases it.
                if (failure != null) {
                    try {
                        ByteWriteChannelOps.b(resource, failure)
                        throw failure
                    } finally {
                        resource.close(null)
                    }
                }
                resource.close(null)
                return unit
            }
            // Emits the store's current data to the collector receiver, then collects a flow of
            // later updates into it. Label 1 waits for the initial read, label 2 for the first
            // emit, and label 3 for the update flow.
            13 -> {
                val store = thirdArg as sj2<*>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val current: DataStoreState<*>
                val collector: FlowCollector<Any?>
                // On resume after the first emit, current and collector come back from firstArg
                // and secondArg.
                if (state == 2) {
                    current = firstArg as DataStoreData<*>
                    collector = secondArg as FlowCollector<Any?>
                    ResultChecks.throwOnFailure(value)
                } else {
                    val loaded: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 3) {
                                ResultChecks.throwOnFailure(value)
                                return unit
                            }
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        collector = secondArg as FlowCollector<Any?>
                        ResultChecks.throwOnFailure(value)
                        loaded = value
                    } else {
                        ResultChecks.throwOnFailure(value)
                        collector = secondArg as FlowCollector<Any?>
                        secondArg = collector
                        label = 1
                        // The initial read runs fj2 inside withContext, using the context of
                        // store.c, so the read happens on that context instead of the caller's.
                        loaded = suspend { withContext(store.c.coroutineContext, fj2(store, null, 2) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    }
                    current = loaded as DataStoreState<*>
                    // Only a DataStoreData result goes on to the first emit. DataStoreReadException rethrows its b, DataStoreFinal ends
                    // the flow quietly, DataStoreUninitialized and DataStoreVersionOnly fail the state check, and any other type
                    // reaches ThrowUtils.j().
                    if (current !is DataStoreData<*>) {
                        if (current !is DataStoreUninitialized) {
                            if (current is DataStoreReadException<*>) {
                                throw current.b
                            }
                            if (current is DataStoreFinal<*>) {
                                return unit
                            }
                            if (current is DataStoreVersionOnly<*>) {
                                Checks.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            ThrowUtils.j()
                            return null
                        }
                        Checks.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    // current and collector are saved in the slots before the emit, so the label 2
                    // path can restore them.
                    val data = current.b
                    secondArg = collector
                    firstArg = current
                    label = 2
                    if (collector.b(data, this) == suspended) {
                        return suspended
                    }
                }
                // The update flow is built from store.h.w and fj2, merged by gj4, and then passed
                // through gj4 with fa1, gj4 with a mapper built from current, jj2, and finally ej4
                // with gj2. The numeric arguments are passed as they stand.
                val updates = store.h.w as hx8
                val reads = fj2(store, null, 0)
                val merged = gj4(reads, updates, 0)
                val skip = fa1(2, null, 1)
                val filtered = gj4(merged, skip, 3)
                val mapper = zh(current, null, 6)
                val mapped = gj4(filtered, mapper, 2)
                val distinct = jj2(mapped, 0)
                val finisher = gj2(store, null)
                val flow = ej4(distinct, finisher)
                // Both slots are cleared before the last suspension because nothing after label 3
                // reads them.
                secondArg = null
                firstArg = null
                label = 3
                // If the collector is an r89, the task throws its g field instead of collecting.
                if (collector is r89) {
                    throw collector.g
                }
                val emitted = flow.a(collector, this)
                // Any completed result is turned into Unit, and only COROUTINE_SUSPENDED is passed
                // up.
                if ((if (emitted != suspended) unit else emitted) != suspended) {
                    return unit
                }
                return suspended
            }
            // Builds a k07 message from the Function2 in thirdArg, a new t52, a state snapshot and
            // the scope's context, and offers it to the store's actor channel with i. It launches
            // fa4 when the counter was zero and then waits on the t52 with s for the result.
            14 -> {
                val store = secondArg as sj2<*>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                        output = value
                    } else {
                        // output stays null for an unexpected label.
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val scope = firstArg as CoroutineScope
                    val deferred = t52<Any?>()
                    val currentState = store.h.b()
                    // A DataStoreData state is passed on as DataStoreVersionOnly built from its a field. Every other state is
                    // passed on unchanged.
                    val snapshot = if (currentState is DataStoreData<*>) DataStoreVersionOnly(currentState.a) else currentState
                    val message = k07(thirdArg as Function2<*, *, *>, deferred, snapshot, scope.coroutineContext)
                    val actor = store.l
                    val sent = (actor.y as xa1<Any?>).i(message)
                    // A ChannelResult.Closed result means the message was refused by a closed channel. Its cause
                    // is rethrown, or a ClosedSendChannelException is thrown when there is no cause. An sq1 result fails
                    // the check below.
                    if (sent is ChannelResult.Closed) {
                        val cause = sent.a
                        throw cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    if (sent !is sq1) {
                        // getAndIncrement returns the previous count, so only the send that finds
                        // it at 0 launches fa4 in actor.x. For example, with a count of 0 this
                        // send launches and leaves 1, and the next send sees 1 and does not
                        // launch.
                        if ((actor.z as mm0).a.getAndIncrement() == 0) {
                            (actor.x as CoroutineScope).launch(block = fa4(actor, null, 29) as suspend CoroutineScope.() -> Unit)
                        }
                        label = 1
                        // The result of s, or COROUTINE_SUSPENDED, becomes the task result. A
                        // resume at label 1 returns the resumed value.
                        output = deferred.s(this)
                    } else {
                        Checks.illegalState("Check failed.")
                    }
                }
                return output
            }
            // The receiver ProducerScope in secondArg also serves as the send channel. An
            // IOException from reading or sending ends the task with Unit instead of failing.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val producer: ProducerScope<Any?>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 means a send has finished, so the loop continues with the next
                        // read.
                        producer = secondArg as ProducerScope<Any?>
                        try {
                            ResultChecks.throwOnFailure(value)
                        } catch (e: IOException) {
                            return unit
                        }
                    } else {
                        // Label 1 means a read has finished. The resumed value is the element to
                        // send, using the channel saved in firstArg.
                        val channel = firstArg as SendChannel<Any?>
                        producer = secondArg as ProducerScope<Any?>
                        try {
                            ResultChecks.throwOnFailure(value)
                            secondArg = producer
                            // firstArg is cleared before the send because the loop reloads the
                            // channel from producer.
                            firstArg = null
                            label = 2
                            if (channel.c(this, value) == suspended) {
                                return suspended
                            }
                        } catch (e: IOException) {
                            return unit
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    producer = secondArg as ProducerScope<Any?>
                }
                while (true) {
                    try {
                        // The producer and the channel are the same object, cast to SendChannel<Any?>. The loop
                        // alternates between reading the next value from mk2.x (label 1) and
                        // sending it (label 2) until an IOException ends the task.
                        val channel = producer as SendChannel<Any?>
                        val source = thirdArg as mk2
                        secondArg = producer
                        firstArg = channel
                        label = 1
                        val next = mk2.x(source, this)
                        if (next == suspended) {
                            return suspended
                        }
                        secondArg = producer
                        firstArg = null
                        label = 2
                        if (channel.c(this, next) == suspended) {
                            return suspended
                        }
                    } catch (e: IOException) {
                        return unit
                    }
                }
            }
            // Copies the ByteReadChannel in secondArg into the WriterScope receiver's channel with
            // ByteReadChannelOps.b, with a limit of Long.MAX_VALUE. Any failure cancels the
            // HttpResponse in thirdArg, after which the error is rethrown.
            16 -> {
                val job = thirdArg as HttpResponse
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val copied: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    copied = try {
                        ResultChecks.throwOnFailure(value)
                        value
                    } catch (e: CancellationException) {
                        // The CancellationException caught here is the imported
                        // java.util.concurrent type. On the JVM,
                        // kotlinx.coroutines.CancellationException is an alias of that type, so
                        // coroutine cancellation is passed to cancel unchanged.
                        job.cancel(e)
                        throw e
                    } catch (e: Throwable) {
                        // Any other throwable is wrapped in a "Receive failed" cancellation whose
                        // cause is the original error, and the original error is then rethrown.
                        job.cancel(kotlinx.coroutines.CancellationException("Receive failed", e))
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val writer = firstArg as WriterScope
                    copied = try {
                        val input = secondArg as ByteReadChannel
                        val target = writer.channel
                        label = 1
                        val count = ByteReadChannelOps.b(input, target, Long.MAX_VALUE, this)
                        if (count == suspended) {
                            return suspended
                        }
                        count
                    } catch (e: CancellationException) {
                        job.cancel(e)
                        throw e
                    } catch (e: Throwable) {
                        job.cancel(kotlinx.coroutines.CancellationException("Receive failed", e))
                        throw e
                    }
                }
                // The copied count is converted to Long and the value is discarded. A non-Number
                // result fails here and goes through the same cancel-and-rethrow handling.
                try {
                    (copied as Number).toLong()
                    return unit
                } catch (e: CancellationException) {
                    job.cancel(e)
                    throw e
                } catch (e: Throwable) {
                    job.cancel(kotlinx.coroutines.CancellationException("Receive failed", e))
                    throw e
                }
            }
            // Builds a ReportPayload of type "ai_recognition" from the RecognitionResult in
            // thirdArg and the logged-in user's id. It submits the payload through the
            // RecognitionRepository's reportApi, with the target string from firstArg.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val reportApi = (secondArg as RecognitionRepository).reportApi
                    val recognition = thirdArg as RecognitionResult
                    val accounts = AppGraph.instance.accounts as AccountManager
                    // requireUser is given the message for the case where no user is logged in.
                    // Its userId fills the second field of the payload.
                    val userId = accounts.requireUser("Upload AI report failed, no user logged-in yet!").userId
                    val detail = recognition.detail
                    // The detail fields are copied as primary, secondary and tertiary into a new
                    // ReportDetail. Category, confidence and timestamp come straight from the
                    // recognition, and the other positions are passed null.
                    val payload = ReportPayload(
                        "ai_recognition",
                        userId,
                        recognition.category,
                        recognition.confidence,
                        null,
                        ReportDetail(detail.primary, detail.secondary, detail.tertiary),
                        null,
                        recognition.timestamp,
                        null
                    )
                    val target = firstArg as String?
                    label = 1
                    if (reportApi.submitReport(payload, target, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Runs the Function2 in thirdArg with the receiver from firstArg on the
            // WorkerContext's dispatcher, using DispatchTask and withContext, and returns its
            // result.
            18 -> {
                val argument = firstArg
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                        outcome = value
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val dispatcher = (secondArg as WorkerContext).dispatcher
                    val task = DispatchTask(thirdArg as Function2<*, *, *>, argument, null)
                    // firstArg is cleared once the argument has been captured in the DispatchTask.
                    firstArg = null
                    label = 1
                    outcome = suspend { withContext(dispatcher, task as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }
            // Connects and then authenticates the DeviceConnection's transport, and returns an Int
            // code. It returns -6 if connect reports false, -7 if authenticate reports false, and
            // 0 once the listeners are set, the stats are reset and a read job is launched.
            19 -> {
                val connection = firstArg as DeviceConnection
                val endpoint = connection.endpoint
                val transport = connection.transport
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val authenticated: Any?
                if (state == 2) {
                    ResultChecks.throwOnFailure(value)
                    authenticated = value
                } else {
                    val connected: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return output
                        }
                        ResultChecks.throwOnFailure(value)
                        connected = value
                    } else {
                        ResultChecks.throwOnFailure(value)
                        label = 1
                        connected = transport.connect(this)
                        if (connected == suspended) {
                            return suspended
                        }
                    }
                    // A false connect sets the state to ConnectionError and ends the task before
                    // authentication is tried.
                    if (!(connected as Boolean)) {
                        AppLog.log("Failed to connect to " + endpoint.host, 6, null, null)
                        connection.updateState(ConnectionState.ConnectionError, null)
                        return -6
                    }
                    label = 2
                    authenticated = transport.authenticate(this)
                    if (authenticated == suspended) {
                        return suspended
                    }
                }
                // A false authenticate sets the state to AuthenticationFailed, and the listeners
                // and read job are left as they were.
                if (!(authenticated as Boolean)) {
                    AppLog.log(Strings.join("Authentication failed(", endpoint.host, ")."), 6, null, null)
                    connection.updateState(ConnectionState.AuthenticationFailed, null)
                    output = -7
                } else {
                    // Listeners are installed only after authentication succeeds.
                    connection.primaryListener = secondArg as Listener?
                    connection.secondaryListener = thirdArg as Listener?
                    val stats = connection.stats
                    // The flags and byte counters are reset before the read job starts, so it
                    // begins from zero.
                    stats.paused = false
                    stats.sending = false
                    stats.receiving = false
                    stats.sentBytes = 0L
                    stats.receivedBytes = 0L
                    val dispatcher = ConnectionRegistry.ioDispatcher
                    val task = ConnectionTask(connection, null, 20)
                    // The read job runs in GlobalScope on the registry's I/O dispatcher, so it is
                    // not tied to this coroutine's scope. Its Job is kept in readJob.
                    connection.readJob = GlobalScope.launch(dispatcher, block = task as suspend CoroutineScope.() -> Unit)
                    output = 0
                }
                return output
            }
            // Removes the connection registered for params["serialNumber"] while holding
            // ConnectionRegistry.lock, and then disconnects it outside the lock. A missing serial
            // number is logged and ends the task, and an unknown serial number ends it quietly.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val lock: Mutex
                val serialNumber: String?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(value)
                            return unit
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    lock = secondArg as Mutex
                    serialNumber = firstArg as String?
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val params = thirdArg as Map<*, *>?
                    serialNumber = (if (params != null) params["serialNumber"] else null) as String?
                    if (serialNumber == null) {
                        AppLog.write(6, null, "Cannot destroy connection with null serial number!", null)
                        return unit
                    }
                    lock = ConnectionRegistry.lock
                    firstArg = serialNumber
                    secondArg = lock
                    label = 1
                    // lock.d is paired with lock.f(null) in the finally below. The serial number
                    // and lock are saved first so the label 1 path can continue after the
                    // suspension.
                    if (lock.d(this) == suspended) {
                        unit = suspended
                        return unit
                    }
                }
                // Only the map removal happens between d and f. disconnect runs after f, so the
                // lock is not held while disconnecting.
                val removed = try {
                    ConnectionRegistry.connections.remove(serialNumber) as DeviceConnection?
                } finally {
                    lock.f(null)
                }
                if (removed == null) {
                    return unit
                }
                firstArg = null
                // The removed connection is kept in secondArg while disconnect is suspended.
                secondArg = removed
                label = 2
                if (removed.disconnect(this) != suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Sends the event string through the PropertyChannel's sender and logs any failure
            // with its stack trace. A null sender ends the task with nothing sent and nothing
            // logged.
            21 -> {
                val event = firstArg as String?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        ResultChecks.throwOnFailure(value)
                        // The Boolean result is not checked, so false counts as success and is not
                        // logged.
                        value as Boolean?
                    } catch (t: Throwable) {
                        b98(t)
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val channel = thirdArg as PropertyChannel
                    outcome = try {
                        val sender = channel.sender
                        if (sender == null) {
                            null
                        } else {
                            secondArg = null
                            label = 1
                            val sent = sender.send(this, event)
                            if (sent == suspended) {
                                return suspended
                            }
                            sent as Boolean?
                        }
                    } catch (t: Throwable) {
                        b98(t)
                    }
                }
                val error = ResultErrors.a(outcome)
                if (error != null) {
                    AppLog.write(6, null, Strings.concat("Send property io event failed: ", event, ", err:", error.stackTraceToString()), null)
                }
                return unit
            }
            // Runs repository.search with the two strings and encodes the result as a JSON list of
            // RecognitionItem. The default Json instance is kept in thirdArg across the
            // suspension.
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val json: Json
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    json = thirdArg as Json
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    json = Json
                    val repository = RecognitionRepository.shared
                    val first = firstArg as String?
                    val second = secondArg as String?
                    thirdArg = json
                    label = 1
                    response = repository.search(first, second, this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                // The encoded JSON string is the task result. The response is handed to the list
                // serializer as it stands.
                output = json.encodeToString(ListSerializer(RecognitionItem.serializer()), response)
                return output
            }
            // Works like task 24 but calls filter with the string and the QueryOptions, and
            // encodes a JSON list of strings. Json is kept in secondArg because thirdArg holds the
            // options.
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val json: Json
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    json = secondArg as Json
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    json = Json
                    val repository = RecognitionRepository.shared
                    val first = firstArg as String?
                    val options = thirdArg as QueryOptions?
                    secondArg = json
                    label = 1
                    response = repository.filter(first, options, this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                output = json.encodeToString(ListSerializer(String.serializer()), response)
                return output
            }
            else -> {
                val params = secondArg
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val json: Json
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    json = firstArg as Json
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val map = params as Map<*, *>?
                    val maxDuration = (if (map != null) map["maxDuration"] else null) as Int?
                    if (maxDuration == null) {
                        Checks.illegalArgument("Missing maxDuration params.")
                        return output
                    }
                    // For a map {"maxDuration": 30}, duration is 30 and RecordingTask is built
                    // with 30 and the recorder.
                    val duration: Int = maxDuration
                    json = Json
                    val recorder = thirdArg as Recorder
                    val dispatcher = recorder.dispatcher as CoroutineDispatcher
                    val task = RecordingTask(duration, null, recorder)
                    // secondArg is cleared and Json is stored in firstArg, so the label 1 path can
                    // encode the result after resuming.
                    secondArg = null
                    firstArg = json
                    label = 1
                    response = suspend { withContext(dispatcher, task as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                output = json.encodeToString(RecordingResult.serializer(), response)
                return output
            }
        }
    }

    /**
     * Field order here is first then second. Id 24 reads them in that order, and id 5 also
     * uses this constructor.
     */
    constructor(id: Int, completion: Continuation<Any?>?, first: String?, second: String?) : super(2, completion) {
        // taskId comes from the caller here, unlike the id 3 and id 21 constructors.
        taskId = id
        firstArg = first
        secondArg = second
    }

    /**
     * Stores the object in thirdArg and the string in firstArg. Tasks 6 and 25 use it, with the
     * Baby or the QueryOptions as the state.
     */
    constructor(id: Int, completion: Continuation<Any?>?, state: Any?, first: String?) : super(2, completion) {
        taskId = id
        firstArg = first
        thirdArg = state
    }

    /**
     * Used only for task 21, so the id is set here instead of being passed in.
     */
    constructor(channel: PropertyChannel?, first: String?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 21
        thirdArg = channel
        firstArg = first
    }

    /**
     * Only thirdArg is set. create uses it for ids 13, 15, 20 and 29, whose other slots are filled
     * by create or during the run.
     */
    constructor(state: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        taskId = id
        thirdArg = state
    }

    /**
     * Sets secondArg and thirdArg. create uses it for ids 2, 4, 7, 8, 10, 11, 12, 14, 16 and 18,
     * and then puts the receiver in firstArg.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        taskId = id
        secondArg = second
        thirdArg = third
    }

    /**
     * Sets all three slots in order. create uses it for ids 0, 9 and 19, whose bodies ignore the
     * receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        taskId = id
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Id 17 reads the target string from firstArg.
     */
    constructor(second: Any?, third: Any?, first: String?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        // Parameters come in second, third, first order, so a call with (a, b, s) stores s in
        // firstArg, not thirdArg.
        taskId = id
        secondArg = second
        thirdArg = third
        firstArg = first
    }
}
