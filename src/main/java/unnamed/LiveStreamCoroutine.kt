/*
 * Runs one of ten numbered stream and recording handlers, or a fallback for any other index, as a
 * resumable suspend lambda whose argument is usually a parameter map. invoke builds a fresh copy
 * through create, which stores the argument in boxedValue, then runs invokeSuspend with a Unit
 * result. On the first pass (label 0) most handlers read values from the argument, build a request
 * object, set label to 1 and hand it to CoroutineLauncher.launch. If launch returns
 * COROUTINE_SUSPENDED, the same object is later resumed with label 1. Handler 4 instead stops the
 * renderer's live session directly, and handler 8 and the fallback encode a list of RecordResult
 * as JSON.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * SuspendLambda(2, c) declares arity two to match Function2; c is the completion that receives the
 * result when the body finishes after a suspension.
 */
internal class LiveStreamCoroutine(val manager: LiveHost, c: Continuation<Any?>?, val caseIndex: Int) :
    SuspendLambda(2, c), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * 0 means not yet started; 1 (or 2 in handler 4) marks which suspension the next resume
     * returns from; any other value on entry is logged as a resume before invoke.
     */
    private var label: Int = 0
    /**
     * Holds the argument given to create; launching handlers clear it before launching, and
     * handler 4 keeps its scope here across a suspension.
     */
    private var boxedValue: Any? = null

    /**
     * Returns a new instance rather than reusing this one, so each invoke starts with label 0;
     * completion becomes the continuation that is resumed with the outcome.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LiveStreamCoroutine(manager, completion as Continuation<Any?>, caseIndex).also {
            it.boxedValue = value
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Runs the body at once on the caller's thread; on the first pass the Unit result only
        // passes through throwOnFailure, which does nothing on success.
        return (create(p1, p2) as LiveStreamCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read before the switch because most handlers set boxedValue to null before launching.
        val input = boxedValue
        val suspended = COROUTINE_SUSPENDED
        // Handlers 1 and 2 finish with Unit; the others finish with null or with their encoded result.
        var outcome: Any? = if (caseIndex == 1 || caseIndex == 2) Unit else null
        when (caseIndex) {
            0 -> if (label != 0) {
                // On resume, a failure from the launched work propagates out of invokeSuspend; on
                // success outcome stays null.
                if (label == 1) result.throwOnFailure()
                else ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
            } else {
                result.throwOnFailure()
                val resolution = input.extractParams()
                val sensorIds = input.extractSensorIds()
                Logger.log(Logger.instance, "${manager.tag} changeResolution: sensorIds:$sensorIds, res:${resolution.name}", null, 6)
                val m = manager
                val block = CityRequest(m, resolution, null, 26)
                // label is set before launch because this continuation is passed on there, and any
                // later resume must take the label 1 branch.
                boxedValue = null
                label = 1
                // If launch completes without suspending, its value is dropped and the handler
                // returns null; returning COROUTINE_SUSPENDED means the completion is resumed
                // later.
                if (CoroutineLauncher.launch(manager.dispatcher, block, this) === suspended) {
                    outcome = suspended
                }
            }
            1 -> if (label != 0) {
                if (label == 1) result.throwOnFailure()
                else {
                    ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
                    // Handlers 1 and 2 otherwise finish with Unit, so this warning path sets null
                    // to match the others.
                    outcome = null
                }
            } else {
                result.throwOnFailure()
                val enabled = input.extractBoolean()
                val m = manager
                val block = PublicUserLocationsResponseCoroutine(m, enabled, null)
                boxedValue = null
                label = 1
                if (CoroutineLauncher.launch(m.dispatcher, block, this) === suspended) {
                    outcome = suspended
                }
            }
            2 -> if (label != 0) {
                if (label == 1) result.throwOnFailure()
                else {
                    ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
            } else {
                result.throwOnFailure()
                val enabled = input.extractBoolean()
                val integer = input.extractInteger()
                val m = manager
                val next = ProductRequest(m, enabled, integer, null, 4)
                boxedValue = null
                label = 1
                if (CoroutineLauncher.launch(m.dispatcher, next, this) === suspended) {
                    outcome = suspended
                }
            }
            3 -> if (label != 0) {
                if (label == 1) result.throwOnFailure()
                else ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
            } else {
                result.throwOnFailure()
                val m = manager
                // The whole argument map is passed on; the last constructor argument is 0 here and
                // 1 in handler 5.
                val block = CommandDispatchCoroutine(input, m, null, 0)
                boxedValue = null
                label = 1
                if (CoroutineLauncher.launch(m.dispatcher, block, this) === suspended) {
                    outcome = suspended
                }
            }
            4 -> {
                // Handler 4 treats its argument as a scope rather than a map; the cast is
                // non-nullable, so a null or other-typed argument throws here.
                val scope = (boxedValue as CoroutineScope4)
                val error: Throwable
                if (label != 0) {
                    // Labels 1 and 2 both return here from the two stop paths; any other label is
                    // warned about and ends with null.
                    if (label != 1 && label != 2) {
                        ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed stop that arrives through a resume is caught and logged below
                    // instead of propagating.
                    try {
                        result.throwOnFailure()
                        return Unit
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        val source = manager.renderer
                        // The stop call depends on the renderer's type; a renderer of neither type
                        // ends the handler at once with Unit.
                        if (source is ActiveLiveSource) {
                            // The scope is stored again so the error log after a resume can still
                            // read it from boxedValue.
                            boxedValue = scope
                            label = 1
                            // startCoroutineUninterceptedOrReturn runs the stop inline; any return
                            // other than COROUTINE_SUSPENDED means it already finished.
                            if (suspend { source.stopLive() }.startCoroutineUninterceptedOrReturn(this) != suspended) {
                                return Unit
                            }
                        } else {
                            if (source !is PassiveLiveSource) {
                                return Unit
                            }
                            boxedValue = scope
                            label = 2
                            // This stop variant takes a set of sensor ids; an empty set is passed.
                            if (suspend { source.stopLive(emptySet<SensorId>()) }.startCoroutineUninterceptedOrReturn(this) != suspended) {
                                return Unit
                            }
                        }
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Both failure paths log the stack trace against the scope and complete with Unit,
                // so a stop error is not rethrown.
                LogcatLogger.logErrorFor(scope, "Failed to stopLive. cause: ${error.stackTraceToString()}", null, 2)
                outcome = Unit
            }
            5 -> if (label != 0) {
                if (label == 1) result.throwOnFailure()
                else ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
            } else {
                result.throwOnFailure()
                val m = manager
                val block = CommandDispatchCoroutine(input, m, null, 1)
                boxedValue = null
                label = 1
                if (CoroutineLauncher.launch(m.dispatcher, block, this) === suspended) {
                    outcome = suspended
                }
            }
            6 -> if (label != 0) {
                if (label == 1) result.throwOnFailure()
                else ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
            } else {
                result.throwOnFailure()
                val resolution = input.extractParams()
                // A null map or absent key gives false; a present value that is not a Boolean
                // throws ClassCastException.
                val params = input as Map<*, *>?
                val localMicrophone = (params?.get("enableLocalMicrophone") as Boolean?) ?: false
                val localSpeaker = CommandArgs.readLooping(input)
                val sensorIds = input.extractSensorIds()
                Logger.log(Logger.instance, "${manager.tag} restartLive: sensorIds:$sensorIds, res:${resolution.name}, lo.mic:$localMicrophone, lo.speaker:$localSpeaker", null, 6)
                val m = manager
                // startLive below builds the same request type, with last argument 1 instead of 0.
                val next = MilestoneEndRequest(m, resolution, localSpeaker, localMicrophone, sensorIds, null, 0)
                boxedValue = null
                label = 1
                if (CoroutineLauncher.launch(m.dispatcher, next, this) === suspended) {
                    outcome = suspended
                }
            }
            7 -> if (label != 0) {
                if (label == 1) result.throwOnFailure()
                else ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
            } else {
                result.throwOnFailure()
                val resolution = input.extractParams()
                val params = input as Map<*, *>?
                val localMicrophone = (params?.get("enableLocalMicrophone") as Boolean?) ?: false
                val localSpeaker = CommandArgs.readLooping(input)
                val sensorIds = input.extractSensorIds()
                Logger.log(Logger.instance, "${manager.tag} startLive: sensorIds:$sensorIds, res:${resolution.name}, lo.mic:$localMicrophone, lo.speaker:$localSpeaker", null, 6)
                val m = manager
                val next = MilestoneEndRequest(m, resolution, localSpeaker, localMicrophone, sensorIds, null, 1)
                boxedValue = null
                label = 1
                if (CoroutineLauncher.launch(m.dispatcher, next, this) === suspended) {
                    outcome = suspended
                }
            }
            8 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        // On resume, the launched work's list arrives as the result value.
                        outcome = result.getOrNull()
                    } else {
                        ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    result.throwOnFailure()
                    val sensorIds = input.extractSensorIds()
                    val m = manager
                    val block = SensorRecordCoroutine(m, sensorIds, null, 1)
                    boxedValue = null
                    label = 1
                    // The launch value is kept here: when it did not suspend, it is the list
                    // itself and falls through to encoding.
                    outcome = CoroutineLauncher.launch(m.dispatcher, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Both the list and its elements use nullable serializers, so a null list encodes
                // as null, and a list of one RecordResult and one null becomes a two-element JSON
                // array whose second entry is null.
                val list = outcome as List<RecordResult?>?
                outcome = Json.Default.encodeToString(ListSerializer(RecordResult.serializer().nullable).nullable, list)
            }
            9 -> if (label != 0) {
                if (label == 1) result.throwOnFailure()
                else ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
            } else {
                result.throwOnFailure()
                val sensorIds = input.extractSensorIds()
                Logger.log(Logger.instance, "${manager.tag} stopLive: sensorIds:$sensorIds", null, 6)
                val m = manager
                // Handler 8, this handler and the fallback all launch SensorRecordCoroutine, with
                // last arguments 1, 2 and 3; this one ignores the launch value and returns null.
                val block = SensorRecordCoroutine(m, sensorIds, null, 2)
                boxedValue = null
                label = 1
                if (CoroutineLauncher.launch(m.dispatcher, block, this) === suspended) {
                    outcome = suspended
                }
            }
            else -> {
                // Any caseIndex outside 0 to 9, including negative values, lands here.
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    } else {
                        ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    result.throwOnFailure()
                    val sensorIds = input.extractSensorIds()
                    val coroutine = SensorRecordCoroutine(manager, sensorIds, null, 3)
                    boxedValue = null
                    label = 1
                    // This handler launches on a shared dispatcher rather than the manager's
                    // dispatcher (the code's SharedDispatchers.dispatcher; taken as Dispatchers.IO).
                    outcome = CoroutineLauncher.launch(kotlinx.coroutines.Dispatchers.IO, coroutine, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val list = outcome as List<RecordResult?>?
                outcome = Json.Default.encodeToString(ListSerializer(RecordResult.serializer().nullable).nullable, list)
            }
        }
        // Either COROUTINE_SUSPENDED, telling the caller to wait for a resume, or the handler's
        // final value.
        return outcome
    }
}
