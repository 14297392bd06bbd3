@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * allocPlayer of nv_sdk_ring_call_player_mgr (PluginModule variant 3): finds the render and the
 * device the call names, starts a ring-call session for them under a new id in the module's store and
 * answers the id. (Variant 3 of SuspendLambdaDispatcher, moved out of that merged class.)
 */
@Suppress("UNCHECKED_CAST")
class RingCallPlayerAllocator : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * label is the resume point; 0 means not started yet.
     */
    var label: Int = 0
    val variant: Int
    var firstCapture: Any? = null
    var secondCapture: Any? = null
    val thirdCapture: Any?

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        return when (variant) {
            3 -> {
                val dispatcher = RingCallPlayerAllocator(captured, completion, 3)
                dispatcher.firstCapture = value
                dispatcher
            }
            else -> error("RingCallPlayerAllocator has no variant $variant")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the first result so that label 0's failure check passes.
        return (create(p1, p2 as Continuation<Any?>) as RingCallPlayerAllocator).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val captured = thirdCapture
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant) {
            3 -> {
                val value = firstCapture
                val renderer: TextureVideoRenderer
                val found: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val serial = ArgUtils.getSerial(value)
                        val renderId = ArgUtils.getId(value)
                        val existing = RenderRegistry.renders[renderId] as TextureVideoRenderer?
                        if (existing == null) {
                            // A missing renderer fails the call before the device lookup starts.
                            Failures.fail("Could not find render of " + renderId)
                            return null
                        }
                        renderer = existing
                        secondCapture = renderer
                        label = 1
                        found = (suspend { DeviceRepository.findDevice(serial, false, "allocRingCallPlayer") }).startCoroutineUninterceptedOrReturn(this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        renderer = secondCapture as TextureVideoRenderer
                        ResultKt.throwOnFailure(result)
                        found = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val device = found as DeviceInfo?
                if (device != null) {
                    // Each session gets a random id, is started before it is registered, and the
                    // id is returned to the caller.
                    val id = UUID.randomUUID().toString()
                    val settings = ArgUtils.getSettings(value)
                    val sessions = (captured as PluginModule).store as MutableMap<Any?, Any?>
                    val session = RingCallSession(device, renderer, id, settings)
                    session.start()
                    sessions[id] = session
                    return id
                }
                Failures.fail("Cannot find deviceNode.")
                return null
            }
            else -> error("RingCallPlayerAllocator has no variant $variant")
        }
    }

    /**
     * The PluginModule in thirdCapture; create fills in the call's arguments afterwards.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdCapture = captured
    }
}
