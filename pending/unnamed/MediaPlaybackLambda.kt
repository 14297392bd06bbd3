@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.DevicePlayChannelCallType as CommandType
import kotlinx.coroutines.job
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import android.view.Surface
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import org.webrtc.VideoTrack
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.PlayerState as ConnectionState
import unnamed.CodecProfiler as FrameTracer
import unnamed.CodecEvent as TraceStage

/**
 * The suspend lambdas of media playback: disposing renderers (1), doorbell call commands (2),
 * playback requests (16), play commands (18), video sink binding (23), P2P streaming (26) and relay
 * and replay commands (27, 28); frame synchronization (22) is FrameSyncLambda.
 * (Split out of SuspendLambdaDispatcher, which merged them with its other variants.)
 */
@Suppress("UNCHECKED_CAST")
class MediaPlaybackLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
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
     * Streams over a P2P connection. Any failure ends with a disconnect followed by the Error
     * state, and the result is always Unit.
     */
    private fun streamP2pConnection(result: Any?): Any? {
        val logger = SdkLogger.instance
        val session = firstCapture as P2pSession
        val scope = secondCapture as CoroutineScope?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // The nested labels split the exits: failureCaught and notConnectedCaught take the two
        // error paths, failureHandled and channelLost jump to setting the Error state, and
        // finished returns Unit.
        run finished@{
            run channelLost@{
                lateinit var notConnected: ChannelNotConnectedException
                run notConnectedCaught@{
                    run failureHandled@{
                        lateinit var failure: Throwable
                        run failureCaught@{
                            when (label) {
                                0 -> {
                                    ResultKt.throwOnFailure(result)
                                    try {
                                        SdkLogger.infoMessage(
                                            logger,
                                            session.logPrefix() + " p2p connection start streaming.",
                                            scope!!::class.simpleName,
                                            2
                                        )
                                        val connection = thirdCapture as P2pConnection
                                        label = 1
                                        if (connection.startStreaming(session, this) === suspended) {
                                            return suspended
                                        }
                                    } catch (e: ChannelNotConnectedException) {
                                        notConnected = e
                                        return@notConnectedCaught
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failureCaught
                                    }
                                }
                                1 -> try {
                                    ResultKt.throwOnFailure(result)
                                } catch (e: ChannelNotConnectedException) {
                                    notConnected = e
                                    return@notConnectedCaught
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failureCaught
                                }
                                2 -> try {
                                    ResultKt.throwOnFailure(result)
                                    return@finished
                                } catch (e: ChannelNotConnectedException) {
                                    notConnected = e
                                    return@notConnectedCaught
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failureCaught
                                }
                                3 -> {
                                    ResultKt.throwOnFailure(result)
                                    return@channelLost
                                }
                                // Labels 4 and 6 are the resumes after the Error state was set on
                                // either path, so nothing is left to do.
                                4, 6 -> {
                                    ResultKt.throwOnFailure(result)
                                    return@finished
                                }
                                5 -> {
                                    ResultKt.throwOnFailure(result)
                                    return@failureHandled
                                }
                                else -> {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // Streaming ends only after startStreaming returns normally. A failure
                            // while ending streaming goes through the same error handling.
                            try {
                                SdkLogger.infoMessage(
                                    logger,
                                    session.logPrefix() + " p2p connection end streaming.",
                                    scope!!::class.simpleName,
                                    2
                                )
                                secondCapture = null
                                label = 2
                                if (session.endStreaming(this) === suspended) {
                                    return suspended
                                }
                                return@finished
                            } catch (e: ChannelNotConnectedException) {
                                notConnected = e
                                return@notConnectedCaught
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                        // Generic failure path: log, disconnect (label 5), then set the Error
                        // state (label 6).
                        SdkLogger.logMessage(
                            6,
                            null,
                            session.logPrefix() + " Connection error: " + Throwables.describe(failure),
                            null
                        )
                        secondCapture = null
                        label = 5
                        if (session.disconnect(this) === suspended) {
                            return suspended
                        }
                    }
                    secondCapture = null
                    label = 6
                    if (session.updateState(ConnectionState.Error, this) === suspended) {
                        return suspended
                    }
                    return@finished
                }
                // Not-connected path: log, disconnect (label 3), then set the Error state (label
                // 4). Failures from disconnect or updateState are not caught here and propagate.
                SdkLogger.logMessage(
                    6,
                    null,
                    session.logPrefix() + " Channel is not connected: " + Throwables.describe(notConnected),
                    null
                )
                secondCapture = null
                label = 3
                if (session.disconnect(this) === suspended) {
                    return suspended
                }
            }
            secondCapture = null
            label = 4
            if (session.updateState(ConnectionState.Error, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    private fun handleRelayCommand(result: Any?): Any? {
        val command = thirdCapture as RelayCommand
        val relay = firstCapture as RelayConnection
        val scope = secondCapture as CoroutineScope?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val connection = relay.connection
                val logger = SdkLogger.instance
                val prefix = relay.logPrefix()
                val stateName = relay.state.name
                val connected = if (connection != null) connection.isConnected() else null
                val isTypeMatched = command is StreamCommand
                SdkLogger.infoMessage(
                    logger,
                    prefix + " Current state: " + stateName + ", connection.connected: " + connected +
                            ", command.isTypeMatched=" + isTypeMatched,
                    scope!!::class.simpleName,
                    2
                )
                // Only a StreamCommand is forwarded, and only with a live connection object and a
                // state of Connected, Buffering or Streaming. In every other case the command is
                // only logged.
                if (isTypeMatched && connection != null &&
                    relay.state.isOneOf(ConnectionState.Connected, ConnectionState.Buffering, ConnectionState.Streaming)
                ) {
                    val streamCommand = command as StreamCommand
                    // The sound flag and stream options are applied before sending, so they change
                    // even if sending fails.
                    relay.mediaState.soundEnabled = !streamCommand.silent
                    relay.streamOptions = streamCommand.options
                    secondCapture = null
                    label = 1
                    if (RelayConnection.sendCommand(relay, streamCommand, connection, this) ===
                        CoroutineSingletons.COROUTINE_SUSPENDED
                    ) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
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

    private fun sendReplayCommand(result: Any?): Any? {
        val replay = firstCapture as ReplaySession
        val scope = secondCapture as CoroutineScope?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // The completion handler is registered before anything is sent, so it runs on
                // every outcome, including no sender.
                scope!!.coroutineContext.job.invokeOnCompletion(ReplayCompletionHandler(replay, scope, 0))
                SdkLogger.infoMessage(
                    SdkLogger.instance,
                    replay.logPrefix() + " Sending replay command.",
                    scope::class.simpleName,
                    2
                )
                val sender = replay.commandSender()
                // Without a command sender nothing is sent and the result is still Unit.
                if (sender != null) {
                    val request = ReplayRequest(thirdCapture as Long?, replay.replayOptions)
                    secondCapture = null
                    label = 1
                    if (sender.sendRequest(request, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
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

    /**
     * Builds a new instance for each call with the same captures. The lambda argument goes into
     * firstCapture or secondCapture depending on the variant; variants that ignore it drop it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        return when (variant) {
            1 -> {
                val dispatcher = MediaPlaybackLambda(captured, completion, 1)
                dispatcher.secondCapture = value
                dispatcher
            }
            2 -> MediaPlaybackLambda(secondCapture, firstCapture, captured, completion, 2)
            16 -> MediaPlaybackLambda(secondCapture, firstCapture, captured, completion, 16)
            18 -> MediaPlaybackLambda(secondCapture, firstCapture, captured, completion, 18)
            23 -> MediaPlaybackLambda(firstCapture, captured, completion, 23)
            26 -> {
                val dispatcher = MediaPlaybackLambda(firstCapture, captured, completion, 26)
                dispatcher.secondCapture = value
                dispatcher
            }
            27 -> {
                val dispatcher = MediaPlaybackLambda(firstCapture, captured, completion, 27)
                dispatcher.secondCapture = value
                dispatcher
            }
            28 -> {
                val dispatcher = MediaPlaybackLambda(firstCapture, captured, completion, 28)
                dispatcher.secondCapture = value
                dispatcher
            }
            else -> error("MediaPlaybackLambda has no variant $variant")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the first result so that label 0's failure check passes.
        return (create(p1, p2 as Continuation<Any?>) as MediaPlaybackLambda).invokeSuspend(Unit)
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
            1 -> {
                val channels = (captured as ChannelRegistry).channels as LinkedHashMap<Any?, Any?>
                val value = secondCapture
                val id: String
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        id = ArgUtils.getId(value)
                        // The renderer is released before its registry entry is removed. Its id is
                        // kept in firstCapture so the later steps can find the entry after
                        // resuming.
                        val renderer = RenderRegistry.renders[id] as TextureVideoRenderer?
                        if (renderer != null) {
                            secondCapture = null
                            firstCapture = id
                            label = 1
                            if ((suspend { renderer.dispose() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        id = firstCapture as String
                        ResultKt.throwOnFailure(result)
                    }
                    // Resuming after the channel closed only has the channel entry left to remove;
                    // the render entry was removed before the close.
                    2 -> {
                        id = firstCapture as String
                        ResultKt.throwOnFailure(result)
                        channels.remove(id)
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Teardown order is release renderer, remove render entry, close channel, remove
                // channel entry. Variant 1 always returns null.
                RenderRegistry.renders.remove(id)
                val channel = channels[id] as MessageChannel?
                if (channel != null) {
                    secondCapture = null
                    firstCapture = id
                    label = 2
                    if (channel.close(this) === suspended) {
                        return suspended
                    }
                }
                channels.remove(id)
                return null
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val client = (secondCapture as RingCallSession).client
                        val action = firstCapture as CallAction
                        val options = captured as CallOptions
                        label = 1
                        val sent = client.commands.send(CommandType.DoorbellCall, DoorbellCallCommand(action, options), this)
                        if (sent === suspended) {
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
            16 -> {
                var outcome: Any? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val context = (secondCapture as PlaybackService).context
                        val request = firstCapture as PlaybackRequest
                        val position = captured as Long?
                        val task = PlaybackTask(request, position, null, 19)
                        label = 1
                        outcome = TaskRunner.run(context, task, this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            18 -> {
                lateinit var error: Exception
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            val sender = secondCapture as CommandSender
                            val source = firstCapture as PlaySource
                            val command = PlayCommand(source)
                            label = 1
                            if (sender.send(CommandType.Play, command, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> try {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    } catch (e: Exception) {
                        error = e
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failed play command is logged with the player's prefix and does not propagate.
                SdkLogger.logMessage(
                    6,
                    null,
                    (captured as PlayerController).logPrefix() + " Connect source failed. " + Throwables.describe(error),
                    null
                )
                return Unit
            }
            23 -> {
                val binder = firstCapture as VideoSinkBinder
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val renderer = binder.renderer
                        // Only TextureVideoRenderer targets are supported; any other type fails the call.
                        if (renderer !is TextureVideoRenderer) {
                            Failures.fail(renderer!!::class.simpleName + " is not supported.")
                            return null
                        }
                        // The sink is created only once, on the main dispatcher; later calls reuse
                        // it.
                        if (binder.sink == null) {
                            val surface: Surface = renderer.getSurface()
                            // attached is set before the sink is created.
                            binder.attached = true
                            val dispatcher = MainDispatchers.instance.main
                            val task = CreateSinkTask(binder, surface, null)
                            secondCapture = binder
                            label = 1
                            val created = Coroutines.withContext(dispatcher, task, this)
                            if (created === suspended) {
                                return suspended
                            }
                            binder.sink = created as SurfaceSink
                        }
                    }
                    1 -> {
                        val target = secondCapture as VideoSinkBinder
                        ResultKt.throwOnFailure(result)
                        target.sink = result as SurfaceSink
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The existing or newly created sink is attached to the remote track; a null sink
                // is skipped.
                val sink = binder.sink
                if (sink != null) {
                    val remoteTrack = captured as RemoteVideoTrack
                    (remoteTrack.track as VideoTrack).addSink(sink)
                }
                return Unit
            }
            26 -> return streamP2pConnection(result)
            27 -> return handleRelayCommand(result)
            28 -> return sendReplayCommand(result)
            else -> error("MediaPlaybackLambda has no variant $variant")
        }
    }
}
