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
 * enableAudioOutput of a live player (LivePlayerBridge): switches the audio output on or off on the
 * player's dispatcher; a failure is logged. (Id 27 of MultiTaskCoroutine2, moved out of that merged
 * class.)
 */
class AudioOutputEnableTask : SuspendLambda, Function2<Any?, Any?, Any?> {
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
     * The receiver (the call's argument) comes afterwards through the field that create assigns.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        taskId = id
        secondArg = second
        thirdArg = third
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (taskId) {
            27 -> {
                val task = AudioOutputEnableTask(secondArg as LiveHost?, thirdArg as RtcSettings?, completion, 27)
                task.firstArg = value
                task
            }
            else -> throw IllegalStateException("AudioOutputEnableTask has no id $taskId")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = taskId
        val unit = Unit
        return when (id) {
            27 -> (create(p1, p2 as Continuation<Any?>) as AudioOutputEnableTask).invokeSuspend(unit)
            else -> throw IllegalStateException("AudioOutputEnableTask has no id $id")
        }
    }

    public override fun invokeSuspend(value: Any?): Any? {
        val id = taskId
        var unit: Any? = Unit
        var output: Any? = null
        when (id) {
            27 -> {
                val host = secondArg as LiveHost
                val argument = firstArg
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val error: Throwable
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        ResultChecks.throwOnFailure(value)
                        return unit
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val enabled = CommandArgs.readEnabled(argument)
                    // Errors while starting the audio task are logged against LiveHost and are not
                    // rethrown.
                    error = try {
                        val dispatcher = host.dispatcher
                        val task = AudioOutputTask(thirdArg as RtcSettings?, enabled, host, null, 3)
                        // The argument has already been read into enabled, so it is cleared before
                        // the task suspends.
                        firstArg = null
                        label = 1
                        if (suspend { withContext(dispatcher, task as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                            unit = suspended
                        }
                        return unit
                    } catch (t: Throwable) {
                        t
                    }
                }
                CommonUtils.logForClass(LiveHost::class.java, "Failed to enableAudioOutput. cause: " + error.stackTraceToString(), null, 2)
                return unit
            }
            else -> {
                Checks.illegalState("AudioOutputEnableTask has no id $id")
                return null
            }
        }
    }
}
