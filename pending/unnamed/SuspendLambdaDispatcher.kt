@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.isActive
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import android.view.Surface
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoController
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import java.io.File
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import org.webrtc.VideoTrack
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import io.ktor.client.call.HttpClientCall as HttpCall
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import kotlinx.serialization.json.Json
import io.ktor.http.ContentType
import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerCoroutine

/**
 * Several suspend lambda bodies sharing one class; [variant] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaDispatcher : SuspendLambda, Function2<Any?, Any?, Any?> {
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

    constructor(email: String?, token: String?, confirmed: Boolean?, completion: Continuation<Any?>?) :
            super(2, completion) {
        this.variant = 12
        firstCapture = email
        thirdCapture = token
        secondCapture = confirmed
    }

    /**
     * Drops frames older than the newest queued timestamp, then paces the remaining frames towards the decoder.
     */
    private fun synchronizeFrames(result: Any?): Any? {
        val logger = Logger2.instance
        val synchronizer = thirdCapture as AvSynchronizer
        val settings = synchronizer.settings
        val lock: ReentrantLock = synchronizer.lock
        val frames = synchronizer.frameQueue
        val timestamps = synchronizer.timestampQueue
        val scope = firstCapture as CoroutineScope
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var frame: VideoFrame? = null
        var step: Int
        // label records where to resume. 0 starts the loop, 1 continues with submitting the saved
        // frame, 2 continues after the empty-queue wait.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                step = 0
            }
            1 -> {
                frame = secondCapture as VideoFrame?
                ResultKt.throwOnFailure(result)
                step = 1
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                step = 2
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    // The loop's only normal exit is here, when the scope is no longer active.
                    // Otherwise cancellation surfaces through the delay calls.
                    if (!scope.coroutineContext.isActive) {
                        return Unit
                    }
                    lock.lock()
                    try {
                        var latestTimestamp: Long? = null
                        while (true) {
                            // Timestamps are trimmed until one remains, and that last one becomes
                            // the cut-off. With [100, 200, 300] the first two are removed and
                            // frames with pts below 300 are dropped. With zero or one queued
                            // timestamp, latestTimestamp stays null and nothing is dropped.
                            val pending = timestamps.items
                            if (pending.size <= 1) {
                                break
                            }
                            pending.removeFirst()
                            latestTimestamp = CollectionUtils.firstOrNull(timestamps.items) as Long?
                        }
                        if (latestTimestamp != null) {
                            var dropped = 0
                            val queue = frames.items
                            while (true) {
                                // Dropping stops at the first frame at or after the cut-off, so
                                // this relies on the frame queue being ordered by pts.
                                val head = CollectionUtils.firstOrNull(frames.items) as VideoFrame?
                                if (head != null && head.pts < latestTimestamp) {
                                    Logger2.logTagged(
                                        2,
                                        synchronizer.logPrefix() + " Drop video " + (if (!head.isKeyFrame()) "non-" else "") +
                                                "key frame. PTS: " + head.pts,
                                        "AVSynchronizer"
                                    )
                                    queue.removeFirst()
                                }
                                dropped++
                                if (head == null || head.pts >= latestTimestamp) {
                                    break
                                }
                            }
                            if (settings != null) {
                                val debugOptions = settings.debugOptions
                                if (debugOptions != null && debugOptions.verboseLogging) {
                                    Logger2.infoMessage(
                                        logger,
                                        synchronizer.logPrefix() + " drop " + dropped + " frames, buffQ.len:" + queue.size + ".",
                                        "AVSynchronizer",
                                        2
                                    )
                                }
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    // The lock is released between trimming and taking a frame, so another thread
                    // can enqueue frames or timestamps in between.
                    lock.lock()
                    try {
                        frame = if (!frames.isEmpty()) frames.items.removeFirst() as VideoFrame else null
                        // Taking a key frame consumes one queued timestamp. Non-key frames leave
                        // the timestamp queue as it is.
                        if (frame != null && frame.isKeyFrame() && !timestamps.isEmpty()) {
                            timestamps.items.removeFirst()
                        }
                    } finally {
                        lock.unlock()
                    }
                    val current = frame
                    if (current != null) {
                        val pts = current.pts
                        val now = Clock2.now(true)
                        // -1 is the unset marker. The first frame becomes the baseline, so its
                        // drift is 0.
                        if (synchronizer.minLatency == -1L) {
                            synchronizer.minLatency = now - pts
                        }
                        val latency = now - pts
                        val drift = latency - synchronizer.minLatency
                        val change = synchronizer.lastLatency - latency
                        // change is how much latency shrank since the previous frame, clamped to
                        // 0..100 ms. With lastLatency 340 and latency 300 the wait is 40 ms; if
                        // latency grew, change is negative and the wait is 0.
                        var sleepMs = Math.min(100L, Math.max(0L, change))
                        synchronizer.lastLatency = latency
                        // Drift scales the wait down along a straight line from full at 150 ms to
                        // none at 800 ms. With drift 475 and sleepMs 40 the wait is (800 - 475) *
                        // 40 / 650 = 20 ms; at drift 801 the frame goes out at once.
                        if (drift > 800L) {
                            sleepMs = 0L
                        } else if (drift > 150L) {
                            sleepMs = (800L - drift) * sleepMs / 650L
                        }
                        // The baseline is lowered only after drift has been computed, and it never
                        // rises. Drift is therefore always measured against the lowest latency
                        // seen so far.
                        synchronizer.minLatency = Math.min(synchronizer.minLatency, latency)
                        if (sleepMs <= 0L) {
                            // A zero wait submits the frame immediately without suspending, and
                            // label keeps its previous value.
                            step = 1
                            continue
                        }
                        if (settings != null) {
                            val debugOptions = settings.debugOptions
                            if (debugOptions != null && debugOptions.verboseLogging) {
                                Logger2.infoMessage(logger, synchronizer.logPrefix() + " sleepMs:" + sleepMs, null, 6)
                            }
                        }
                        // Locals do not survive suspension, so the frame is kept in secondCapture
                        // and read back when label 1 resumes.
                        secondCapture = current
                        label = 1
                        if (Delays.delay(sleepMs, this) !== suspended) {
                            step = 1
                            continue
                        }
                    } else {
                        // With no frame ready the loop polls again after 5 ms. Label 2 resumes
                        // straight into the trimming step.
                        secondCapture = null
                        label = 2
                        if (Delays.delay(5L, this) !== suspended) {
                            step = 2
                            continue
                        }
                    }
                    return suspended
                }
                1 -> {
                    // Step 1 is reached either directly after a zero wait or on resume at label 1,
                    // where frame was restored from secondCapture.
                    val current = frame!!
                    FrameTracer.trace(TraceStage.BEFORE_DECODE, current.pts, synchronizer.channel)
                    val decoder = synchronizer.decoder
                    decoder?.submit(current)
                    step = 0
                }
                else -> step = 0
            }
        }
    }

    /**
     * Runs the captured block in scope, with a completion hook that passes the registry and scope
     * along.
     */
    private fun runBlockWithCancellation(result: Any?): Any? {
        val scope = secondCapture as CoroutineScope
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val job = scope.coroutineContext.job
                val registry = thirdCapture as BridgeRegistry
                // The completion handler is registered before the block runs, so it fires even
                // when the block throws or is cancelled.
                job.invokeOnCompletion(CallbackAdapter(registry, scope, 26))
                val block = firstCapture as Function2<Any?, Any?, Any?>
                // The scope is dropped from the captures before suspending; the block gets it as
                // its argument instead.
                secondCapture = null
                label = 1
                if (block.invoke(scope, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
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
     * Registers a listener for the file with a watcher shared per parent directory, emits once,
     * then waits for the producer to close.
     */
    private fun watchFile(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var producer: ExceptionFactory
        lateinit var registration: WatchRegistration
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                producer = firstCapture as ExceptionFactory
                val file = thirdCapture as File
                val listener = CallbackAdapter(file, producer, 27)
                // parentFile!! throws for a file with no parent. Using the canonical path lets
                // different spellings of the same directory share one watcher.
                val path = file.parentFile!!.canonicalFile.path
                // Lookup, creation, adding the listener and starting all happen under one lock.
                // Two registrations for the same directory therefore cannot create two watchers or
                // start one twice.
                synchronized(FileWatcher.LOCK) {
                    val observers = FileWatcher.watchers as MutableMap<String, FileWatcher>
                    var observer = observers[path]
                    if (observer == null) {
                        observer = FileWatcher(Objects.requireNonNull(path))
                        observers[path] = observer
                    }
                    val watcher = observer as FileWatcher
                    watcher.listeners.add(listener)
                    // The watcher starts only when it gets its first listener; later listeners
                    // join the one already running.
                    if (watcher.listeners.size == 1) {
                        watcher.startWatching()
                    }
                }
                registration = WatchRegistration(path, listener, 1)
                firstCapture = producer
                secondCapture = registration
                label = 1
                // One Unit is sent right after registering, so a collector gets an initial
                // emission before any file change.
                if ((producer as ProducerCoroutine).channel.send(this, Unit) === suspended) {
                    return suspended
                }
            }
            1 -> {
                registration = secondCapture as WatchRegistration
                producer = firstCapture as ExceptionFactory
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The disposer runs when the producer closes and releases this registration. Captures are
        // cleared first so they are not held while waiting.
        val disposer = WatchDisposer(registration, 1)
        firstCapture = null
        secondCapture = null
        label = 2
        if (ProducerUtils.awaitClose(producer, disposer, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Streams over a P2P connection. Any failure ends with a disconnect followed by the Error
     * state, and the result is always Unit.
     */
    private fun streamP2pConnection(result: Any?): Any? {
        val logger = Logger2.instance
        val session = firstCapture as P2pSession
        val scope = secondCapture as CoroutineScope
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
                                        Logger2.infoMessage(
                                            logger,
                                            session.logPrefix() + " p2p connection start streaming.",
                                            scope::class.simpleName,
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
                                Logger2.infoMessage(
                                    logger,
                                    session.logPrefix() + " p2p connection end streaming.",
                                    scope::class.simpleName,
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
                        Logger2.logMessage(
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
                Logger2.logMessage(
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
        val scope = secondCapture as CoroutineScope
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val connection = relay.connection
                val logger = Logger2.instance
                val prefix = relay.logPrefix()
                val stateName = relay.state.name
                val connected = if (connection != null) connection.isConnected() else null
                val isTypeMatched = command is StreamCommand
                Logger2.infoMessage(
                    logger,
                    prefix + " Current state: " + stateName + ", connection.connected: " + connected +
                            ", command.isTypeMatched=" + isTypeMatched,
                    scope::class.simpleName,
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
        val scope = secondCapture as CoroutineScope
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // The completion handler is registered before anything is sent, so it runs on
                // every outcome, including no sender.
                scope.coroutineContext.job.invokeOnCompletion(ReplayCompletionHandler(replay, scope, 0))
                Logger2.infoMessage(
                    Logger2.instance,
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
            0 -> SuspendLambdaDispatcher(secondCapture, firstCapture, captured, completion, 0)
            1 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 1)
                dispatcher.secondCapture = value
                dispatcher
            }
            2 -> SuspendLambdaDispatcher(secondCapture, firstCapture, captured, completion, 2)
            3 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 3)
                dispatcher.firstCapture = value
                dispatcher
            }
            4 -> SuspendLambdaDispatcher(secondCapture as RequestProcessor, captured as SleepCallTracker, completion)
            5 -> SuspendLambdaDispatcher(secondCapture, firstCapture, captured, completion, 5)
            6 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 6)
                dispatcher.firstCapture = value
                dispatcher
            }
            7 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 7)
                dispatcher.firstCapture = value
                dispatcher
            }
            8 -> SuspendLambdaDispatcher(secondCapture, firstCapture, captured, completion, 8)
            9 -> SuspendLambdaDispatcher(9, completion, secondCapture, firstCapture as String?, captured as String?)
            10 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 10)
                dispatcher.firstCapture = value
                dispatcher
            }
            11 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 11)
                dispatcher.firstCapture = value
                dispatcher
            }
            12 -> SuspendLambdaDispatcher(firstCapture as String?, captured as String?, secondCapture as Boolean?, completion)
            13 -> SuspendLambdaDispatcher(13, completion, secondCapture, firstCapture as String?, captured as String?)
            14 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 14)
                dispatcher.firstCapture = value
                dispatcher
            }
            15 -> SuspendLambdaDispatcher(secondCapture, firstCapture, captured, completion, 15)
            16 -> SuspendLambdaDispatcher(secondCapture, firstCapture, captured, completion, 16)
            17 -> SuspendLambdaDispatcher(captured, completion, 17)
            18 -> SuspendLambdaDispatcher(secondCapture, firstCapture, captured, completion, 18)
            19 -> SuspendLambdaDispatcher(secondCapture, firstCapture, captured, completion, 19)
            20 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 20)
                dispatcher.firstCapture = value
                dispatcher
            }
            21 -> SuspendLambdaDispatcher(secondCapture, firstCapture, captured, completion, 21)
            22 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 22)
                dispatcher.firstCapture = value
                dispatcher
            }
            23 -> SuspendLambdaDispatcher(firstCapture, captured, completion, 23)
            24 -> {
                val dispatcher = SuspendLambdaDispatcher(firstCapture, captured, completion, 24)
                dispatcher.secondCapture = value
                dispatcher
            }
            25 -> {
                val dispatcher = SuspendLambdaDispatcher(captured, completion, 25)
                dispatcher.firstCapture = value
                dispatcher
            }
            26 -> {
                val dispatcher = SuspendLambdaDispatcher(firstCapture, captured, completion, 26)
                dispatcher.secondCapture = value
                dispatcher
            }
            27 -> {
                val dispatcher = SuspendLambdaDispatcher(firstCapture, captured, completion, 27)
                dispatcher.secondCapture = value
                dispatcher
            }
            28 -> {
                val dispatcher = SuspendLambdaDispatcher(firstCapture, captured, completion, 28)
                dispatcher.secondCapture = value
                dispatcher
            }
            else -> {
                // Any variant above 28 is built as 29, which the else branch of invokeSuspend
                // handles.
                val dispatcher = SuspendLambdaDispatcher(firstCapture, captured, completion, 29)
                dispatcher.secondCapture = value
                dispatcher
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the first result so that label 0's failure check passes.
        return (create(p1, p2 as Continuation<Any?>) as SuspendLambdaDispatcher).invokeSuspend(Unit)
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
                Logger2.infoMessage(
                    Logger2.instance,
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
            6 -> {
                val args = firstCapture
                val request: AddMomentRequest
                val found: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val map = args as Map<*, *>?
                        val requestJson = (if (map != null) map["request"] else null) as String?
                        if (requestJson == null) {
                            Failures.fail("Missing request")
                            return null
                        }
                        val json = (captured as StoryBridge).json
                        val decoded = json.decode(AddMomentRequest.serializer(), requestJson) as AddMomentRequest?
                        if (decoded == null) {
                            Failures.fail("Missing request")
                            return null
                        }
                        request = decoded
                        // The raw arguments are no longer needed. Only the decoded request is kept
                        // across the device lookup.
                        firstCapture = null
                        secondCapture = request
                        label = 1
                        found = (suspend { DeviceRepository.findDevice(request.serialNumber, false, "addMomentToStory") }).startCoroutineUninterceptedOrReturn(this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        request = secondCapture as AddMomentRequest
                        ResultKt.throwOnFailure(result)
                        found = result
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val device = found as DeviceInfo?
                if (device == null) {
                    Failures.fail("Device with serial number " + request.serialNumber + " cannot be found.")
                    return null
                }
                val repository = StoryRepository.instance
                firstCapture = null
                secondCapture = null
                label = 2
                // The story update runs on the repository's dispatcher, and the result is null
                // whether or not it suspends.
                val added = Coroutines.withContext(
                    repository.dispatcher,
                    AddMomentTask(repository, device, request.storyId, request.momentIds, null),
                    this
                )
                if (added === suspended) {
                    return suspended
                }
                return null
            }
            7 -> {
                val args = firstCapture
                val json: Json
                val milestone: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val map = args as Map<*, *>?
                        val storyId = NumberUtils.toLong(if (map != null) map["storyId"] else null)
                        // Both ids must convert to Long; a missing or non-numeric value fails
                        // before the repository is called.
                        if (storyId == null) {
                            Failures.fail("Missing storyId")
                            return null
                        }
                        val milestoneId = NumberUtils.toLong(if (map != null) map["milestoneId"] else null)
                        if (milestoneId == null) {
                            Failures.fail("Missing milestoneId")
                            return null
                        }
                        json = (captured as StoryBridge).json
                        val repository = StoryRepository.instance
                        firstCapture = null
                        secondCapture = json
                        label = 1
                        milestone = repository.loadMilestone(storyId, milestoneId, this)
                        if (milestone === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        json = secondCapture as Json
                        ResultKt.throwOnFailure(result)
                        milestone = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loaded milestone is encoded with a string serializer.
                return json.encodeToString(String.serializer(), milestone)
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
            9 -> {
                var outcome: Any? = suspended
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val feedback = ServiceLocator.api.feedback
                        val text = firstCapture as String?
                        val code = secondCapture as Int
                        val extra = captured as String?
                        val body = FeedbackRequest(text, code, extra)
                        label = 1
                        val client = feedback.httpClient
                        val request = RequestBuilder()
                        RequestSetup.applyDefaults(request)
                        RequestUrls.setPath(request, "/customerTicket/feedback", null, 6)
                        request.body = body
                        val bodyClass = FeedbackRequest::class
                        var bodyType: KType? = null
                        // If resolving the type fails, bodyType stays null and only the class is
                        // passed on.
                        try {
                            bodyType = typeOf<FeedbackRequest>()
                        } catch (e: Throwable) {
                        }
                        CommonHelpers.setBodyType(bodyClass, bodyType, request)
                        RequestConfig.configure(request, ContentType.Application.Json, request, request)
                        request.method = HttpMethods.POST
                        val response = PreparedRequest(request, client).execute(this)
                        // outcome starts as COROUTINE_SUSPENDED. It is replaced only by a response
                        // that did not suspend, so a suspending request returns the marker.
                        if (response !== outcome) {
                            outcome = response
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            10 -> {
                val bridge = captured as SupportManager
                val args = firstCapture
                val client: ChatClient
                val details: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val map = args as Map<*, *>?
                        val attributesJson = (if (map != null) map["attributes"] else null) as String?
                        val attributes: Map<*, *>? = if (attributesJson != null) {
                            val json = Json.Default
                            val stringSerializer = String.serializer()
                            json.decodeFromString(
                                MapSerializer(stringSerializer, stringSerializer).nullable,
                                attributesJson
                            ) as Map<*, *>?
                        } else {
                            null
                        }
                        val contactFlowId = (if (map != null) map["contactFlowId"] else null) as String?
                        Logger.log(
                            SupportManager::class.java,
                            Logger2.instance,
                            "start chat with attributes " + attributesJson,
                            2
                        )
                        client = bridge.chatClient.value as ChatClient
                        val flowService = ContactFlowService.instance
                        // Missing attributes become an empty map rather than null.
                        val linkedAttributes = LinkedHashMap(attributes ?: emptyMap<Any?, Any?>())
                        firstCapture = null
                        secondCapture = client
                        label = 1
                        details = flowService.startChat(contactFlowId, false, linkedAttributes, this)
                        if (details === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        client = secondCapture as ChatClient
                        ResultKt.throwOnFailure(result)
                        details = result
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return null
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val chatDetails = details as ChatDetails
                firstCapture = null
                secondCapture = null
                label = 2
                // Returns null once connected, or the marker if connecting suspends.
                if (client.connect(chatDetails, this) !== suspended) {
                    return null
                }
                return suspended
            }
            11 -> {
                val logger = Logger2.instance
                val bridge = captured as SupportManager
                val args = firstCapture
                val listener: MeetingListener
                val info: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The cancel flag is reset before starting. If it is set while
                        // startMeeting is suspended, the check after resume skips joining and null
                        // is returned.
                        bridge.meetingCancelled = false
                        val map = args as Map<*, *>?
                        val attributesJson = (if (map != null) map["attributes"] else null) as String?
                        val attributes: Map<*, *>? = if (attributesJson != null) {
                            val json = Json.Default
                            val stringSerializer = String.serializer()
                            json.decodeFromString(
                                MapSerializer(stringSerializer, stringSerializer).nullable,
                                attributesJson
                            ) as Map<*, *>?
                        } else {
                            null
                        }
                        val contactFlowId = (if (map != null) map["contactFlowId"] else null) as String?
                        Logger2.infoMessage(
                            logger,
                            "start meeting with attributes " + attributesJson,
                            SupportManager::class.simpleName,
                            2
                        )
                        listener = MeetingListener(bridge)
                        listener.setOutput(AudioOutputs.current())
                        val flowService = ContactFlowService.instance
                        val linkedAttributes = LinkedHashMap(attributes ?: emptyMap<Any?, Any?>())
                        firstCapture = null
                        secondCapture = listener
                        label = 1
                        info = flowService.startMeeting(contactFlowId, linkedAttributes, this)
                        if (info === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        listener = secondCapture as MeetingListener
                        ResultKt.throwOnFailure(result)
                        info = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val meetingInfo = info as MeetingInfo
                // A cancelled meeting is not joined, and the call returns null.
                if (!bridge.meetingCancelled) {
                    val manager = bridge.meetingManager.value as MeetingManager
                    val joinInfo = meetingInfo.joinInfo
                    val meetingId = joinInfo.meeting.meetingId
                    val attendeeInfo = joinInfo.attendee
                    val attendeeId = attendeeInfo.attendeeId
                    val joinToken = attendeeInfo.joinToken
                    val externalUserId = meetingInfo.externalUserId.toString()
                    val meetingDetails = joinInfo.meeting
                    val mediaRegion = meetingDetails.mediaRegion
                    val placement = meetingDetails.placement
                    val meetingAttributes = meetingInfo.attributes
                    if (meetingAttributes != null) {
                        val formatter = EntryFormatter(15)
                        val builder = StringBuilder()
                        builder.append("")
                        var count = 0
                        for (entry in meetingAttributes.entries) {
                            count++
                            if (count > 1) {
                                builder.append("\n")
                            }
                            JoinUtils.appendElement(builder, entry, formatter)
                        }
                        builder.append("")
                    }
                    val holder = manager.sessionHolder
                    // Without a context the meeting is not joined and the call fails with "Context
                    // is null".
                    if (holder.context as Context? != null) {
                        val mediaPlacement = MediaPlacement(
                            placement.audioFallbackUrl,
                            placement.audioHostUrl,
                            placement.signalingUrl,
                            placement.turnControlUrl
                        )
                        val meeting = Meeting(null, mediaPlacement, mediaRegion, meetingId)
                        val meetingResponse = CreateMeetingResponse(meeting)
                        val attendee = Attendee(attendeeId, externalUserId, joinToken)
                        val attendeeResponse = CreateAttendeeResponse(attendee)
                        val configuration = MeetingSessionConfiguration(meetingResponse, attendeeResponse)
                        val consoleLogger = ConsoleLogger(LogLevel.INFO)
                        val context = holder.context as Context
                        val session = DefaultMeetingSession(configuration, consoleLogger, context)
                        // The session is stored in the holder before observers are attached and
                        // before it starts, and the later steps read it back from the holder.
                        holder.session = session
                        val audioVideoObserver = AudioVideoObserverAdapter(listener)
                        val realtimeObserver = RealtimeObserverAdapter(listener)
                        val audioVideo: AudioVideoFacade? = session.audioVideo
                        if (audioVideo != null) {
                            val controller: DefaultAudioVideoController = (audioVideo as DefaultAudioVideoFacade).b
                            controller.b.i.add(audioVideoObserver)
                            controller.e.g.add(audioVideoObserver)
                        }
                        val currentSession = holder.session as DefaultMeetingSession?
                        if (currentSession != null) {
                            val currentAudioVideo: AudioVideoFacade? = currentSession.audioVideo
                            if (currentAudioVideo != null) {
                                (currentAudioVideo as DefaultAudioVideoFacade).c.b.j.add(realtimeObserver)
                            }
                        }
                        // If starting throws, the holder is released and the error is rethrown. In
                        // that case the audio listener is never added and activeListener is not
                        // set.
                        try {
                            val startedSession = holder.session as DefaultMeetingSession?
                            if (startedSession != null) {
                                val startedAudioVideo: AudioVideoFacade? = startedSession.audioVideo
                                if (startedAudioVideo != null) {
                                    (startedAudioVideo as DefaultAudioVideoFacade).start(AudioVideoConfiguration())
                                }
                            }
                            holder.onStarted()
                        } catch (e: Exception) {
                            Logger2.logMessage(6, null, "start meeting failed: " + e, null)
                            holder.release()
                            throw e
                        }
                        val audioListener = manager.audioListener
                        val listenersLock: ReentrantLock = AudioListeners.lock
                        // The audio listener is added under the shared listeners lock.
                        listenersLock.lock()
                        try {
                            AudioListeners.listeners.add(audioListener)
                        } finally {
                            listenersLock.unlock()
                        }
                        manager.activeListener = listener
                        val joinResult = MeetingJoinResult(meetingId, attendeeId, externalUserId, meetingInfo.contactId)
                        // On success the result is the join details encoded as JSON.
                        return Json.Default.encode(MeetingJoinResult.serializer(), joinResult)
                    }
                    Failures.fail("Context is null")
                }
                return null
            }
            12 -> {
                var outcome: Any? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = ServiceLocator.userApi
                        val email = firstCapture as String
                        val token = captured as String?
                        val confirmed = secondCapture as Boolean
                        label = 1
                        outcome = api.updateProfile(
                            ProfileUpdate(token, null, email, null, null, null, null, null, 250),
                            confirmed,
                            true,
                            "ChangeEmail",
                            VerificationTarget(0, null, email),
                            this
                        )
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns the update result, or the marker when the call suspends.
                return outcome
            }
            13 -> {
                lateinit var error: Exception
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            val api = ServiceLocator.userApi
                            val name = firstCapture as String?
                            val session = secondCapture as SessionInfo
                            val userId = session.userId
                            val deviceId = session.deviceId
                            val payload = captured as String?
                            val parsed = if (payload != null) JsonParser.instance.parse(payload) else null
                            val report = MetricsReport(name, userId, deviceId, parsed)
                            label = 1
                            if (api.reportMetrics(report, this) === suspended) {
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
                // Failures are logged and turned into a null result rather than thrown.
                ErrorLogging.logFailure(error, "reportMetrics failed: ", null, null, 6)
                return null
            }
            14 -> {
                val args = firstCapture
                val json: Json
                val response: BridgeResult
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val map = args as Map<*, *>?
                        val channelName = (if (map != null) map["channel"] else null) as String?
                        json = Json.Default
                        // A null or empty channel name returns InvalidParam without dispatching
                        // any work. The response is JSON-encoded either way.
                        if (channelName == null || channelName.isEmpty()) {
                            response = BridgeResult(ErrorCode.InvalidParam.value, null)
                        } else {
                            val dispatcher = (captured as UserManager).dispatcher
                            val task = ChannelTask(19, null, channelName)
                            firstCapture = null
                            secondCapture = json
                            label = 1
                            val taskResult = Coroutines.withContext(dispatcher, task, this)
                            if (taskResult === suspended) {
                                return suspended
                            }
                            response = taskResult as BridgeResult
                        }
                    }
                    1 -> {
                        json = secondCapture as Json
                        ResultKt.throwOnFailure(result)
                        response = result as BridgeResult
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return json.encodeToString(BridgeResult.serializer(), response)
            }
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
                HttpLog.logger.trace("Request timeout: " + url)
                val job = captured as Job
                val message = error.message!!
                // The job is cancelled with the timeout exception as the cause, so the failure
                // names the URL and the timeout.
                job.cancel(CancellationException(message, error))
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
                Logger2.logMessage(
                    6,
                    null,
                    (captured as PlayerController).logPrefix() + " Connect source failed. " + Throwables.describe(error),
                    null
                )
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
            22 -> return synchronizeFrames(result)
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
            24 -> return runBlockWithCancellation(result)
            25 -> return watchFile(result)
            26 -> return streamP2pConnection(result)
            27 -> return handleRelayCommand(result)
            28 -> return sendReplayCommand(result)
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
}
