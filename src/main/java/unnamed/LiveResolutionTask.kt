@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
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

/**
 * Changes a live player's video resolution (LivePlayerJobs). (Id 26 of MultiTaskCoroutine2, moved
 * out of that merged class.)
 */
class LiveResolutionTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val taskId: Int

    @JvmField
    var firstArg: Any? = null

    @JvmField
    var thirdArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    /**
     * The receiver comes afterwards through the field that create assigns.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        taskId = id
        secondArg = second
        thirdArg = third
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (taskId) {
            26 -> {
                val task = LiveResolutionTask(secondArg as LiveHost?, thirdArg as VideoResolution?, completion, 26)
                task.firstArg = value
                task
            }
            else -> throw IllegalStateException("LiveResolutionTask has no id $taskId")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = taskId
        val unit = Unit
        return when (id) {
            26 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as LiveResolutionTask).invokeSuspend(unit)
            else -> throw IllegalStateException("LiveResolutionTask has no id $id")
        }
    }

    public override fun invokeSuspend(value: Any?): Any? {
        val id = taskId
        var unit: Any? = Unit
        var output: Any? = null
        when (id) {
            26 -> return changeResolution(value)
            else -> {
                Checks.illegalState("LiveResolutionTask has no id $id")
                return null
            }
        }
    }

    private fun changeResolution(value: Any?): Any? {
        val config = thirdArg as VideoResolution?
        val scope = firstArg as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val unit = Unit
        val error: Throwable
        if (state == 0) {
            ResultChecks.throwOnFailure(value)
            // Any error from the cast, the send or the update is caught and logged at level 2. A
            // failed resolution change never reaches the caller.
            error = try {
                val source = (secondArg as LiveHost).renderer
                // For an active source with no controller, nothing is sent and the task returns
                // unit.
                if (source is ActiveLiveSource) {
                    firstArg = scope
                    label = 1
                    val controller = source.currentSource()
                    var outcome: Any? = unit
                    if (controller != null) {
                        val sent = suspend { controller.handleCommand(ChangeResolutionCommand(config!!)) }.startCoroutineUninterceptedOrReturn(this)
                        if (sent == suspended) {
                            outcome = sent
                        }
                    }
                    if (outcome != suspended) {
                        return unit
                    }
                } else {
                    // A source that is neither active nor passive is left unchanged.
                    if (source !is PassiveLiveSource) {
                        return unit
                    }
                    // The update map for a passive source gives keys 0 and 1 the same resolution.
                    val params = mapOf(
                        *arrayOf(
                            Pair(Integer(0), config),
                            Pair(Integer(1), config)
                        )
                    )
                    firstArg = scope
                    label = 2
                    val updated = suspend { source.sessionManager.changeResolution(params as Map<Int, VideoResolution>) }.startCoroutineUninterceptedOrReturn(this)
                    // When the update does not suspend, its result is replaced by unit. The task
                    // returns suspended only while the update is pending.
                    if ((if (updated != suspended) unit else updated) != suspended) {
                        return unit
                    }
                }
                return suspended
            } catch (t: Throwable) {
                t
            }
        } else {
            if (state != 1 && state != 2) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            error = try {
                ResultChecks.throwOnFailure(value)
                return unit
            } catch (t: Throwable) {
                t
            }
        }
        CommonUtils.log(scope, "Failed to changeResolution. cause: " + error.stackTraceToString(), null, 2)
        return unit
    }
}
