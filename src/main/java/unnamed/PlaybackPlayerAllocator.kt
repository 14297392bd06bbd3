@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * allocPlayer of nv_sdk_playback_player_mgr (PluginModule variant 2): finds the render and the
 * device the call names, starts a playback player for them under a new id in the module's store and
 * answers the id. (Kind 14 of SuspendWorker3, moved out of that merged class.)
 */
class PlaybackPlayerAllocator : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    var stringArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    /** The PluginModule whose store keeps the players. */
    @JvmField
    val capturedArg: Any?

    /** The call's arguments. */
    @JvmField
    var state: Any? = null

    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        capturedArg = captured
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val worker = PlaybackPlayerAllocator(capturedArg as PluginModule?, completion as Continuation<Any?>, kind)
        worker.state = value
        return worker
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PlaybackPlayerAllocator).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            14 -> {
                val args = state
                val render: VideoRender
                val source: PlaybackSourceType
                val device: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    render = secondArg as VideoRender
                    source = stringArg as PlaybackSourceType
                    ResultChecks.throwOnFailure(result)
                    device = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val serialNumber = ArgUtils.getSerial(args)
                    val renderId = ArgUtils.getId(args)
                    val sourceValue = (args as Map<*, *>?)?.get("playbackSource") as Int?
                    if (sourceValue == null) {
                        Failures.fail("missing playbackSource parameter.")
                        return null
                    }
                    // Only the Cloud and SDCard values are accepted. Any other number fails before
                    // the render lookup.
                    var matched = PlaybackSourceType.CVR
                    if (sourceValue != matched.value) {
                        matched = PlaybackSourceType.PLAYBACK
                        if (sourceValue != matched.value) {
                            Failures.fail("Unknown Playback Source -> " + sourceValue)
                            return null
                        }
                    }
                    source = matched
                    render = RenderRegistry.renders[renderId] as VideoRender? ?: run {
                        Failures.fail("Could not find render of " + renderId)
                        return null
                    }
                    state = args
                    stringArg = source
                    secondArg = render
                    label = 1
                    device = suspend { DeviceRepository.findDevice(serialNumber, false, "allocPlaybackPlayer") }.startCoroutineUninterceptedOrReturn(this)
                    if (device === suspended) {
                        return suspended
                    }
                }
                val deviceNode = device as DeviceInfo?
                if (deviceNode != null) {
                    val playerId = UUID.randomUUID().toString()
                    val options = ArgUtils.getSettings(args)
                    val players = (capturedArg as PluginModule).store as MutableMap<Any?, Any?>
                    val playbackPlayer = PlaybackPlayer(deviceNode, render, playerId, source, options)
                    playbackPlayer.begin()
                    players.put(playerId, playbackPlayer)
                    return playerId
                }
                Failures.fail("Cannot find deviceNode.")
                return null
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
