/*
 * Runs many small suspend blocks through one coroutine class: kind picks the block, label records
 * where it resumes, and captured and bound hold the two values that block works on. An instance
 * built with a constructor acts as a template. Each invoke calls create to make a fresh instance
 * of the same kind and then runs invokeSuspend from label 0. Before each suspending call, a block
 * sets label and returns the suspend marker if the callee suspends. On resume, invokeSuspend is
 * entered again with the callee's result and continues from that label. The blocks cover session
 * start-up and foreground updates, preference storage, HTTP execution, packet and frame dispatch,
 * player connections, timeline spans, settings parsing and a message actor loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "OPT_IN_USAGE_ERROR")
package unnamed

import kotlinx.coroutines.CancellationException
import io.ktor.client.request.HttpRequestData
import io.ktor.client.engine.HttpClientEngine
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.Objects
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import kotlin.coroutines.jvm.internal.SuspendLambda as CoroutineLambda
import unnamed.SessionRepository.NotificationType

/**
 * Several suspend blocks share this class; [kind] selects the block, [label] holds its resume point.
 */
class SessionsSuspendContinuation : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected block. Any value that no block expects ends in an
     * illegal-state failure.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction, it picks both the block invokeSuspend runs and the casts create
     * applies, so one instance always runs the same block. Any kind missing from create's list,
     * such as 10, 22 or 25, is rebuilt as kind 29.
     */
    @JvmField val kind: Int
    /**
     * Holds the invoke argument or a value needed on resume. Several blocks clear it before
     * suspending so it is not held across the suspension.
     */
    @JvmField var captured: Any? = null
    /**
     * Second value, fixed at construction and copied unchanged into every instance create makes.
     * It holds the object the block acts on, such as session data, a request, a player or the
     * actor. Unlike captured, no block ever clears it.
     */
    @JvmField val bound: Any?

    constructor(captured: Any?, bound: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.bound = bound
    }

    /**
     * Leaves captured null. create fills it with the invoke argument.
     */
    constructor(bound: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.bound = bound
    }

    /**
     * Label 0 writes the foreground update through the data store. Label 1 resumes after that
     * write. Label 2 resumes after subscribers are notified. Any exception from the write switches
     * to the in-memory fallback below.
     */
    private fun updateDataOnForeground(value: Any?): Any? {
        // Kind 28 keeps the session data in bound and the repository in captured. Both are cast
        // again on every entry because locals are gone once a step returns the suspend marker.
        val sessionData = bound as SessionData?
        val repository = captured as SessionRepository?
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // 0 starts the block; 1 and 2 continue after the call that suspended.
        val state = this.label
        val error: Throwable
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    // At label 2, notifySubscribers has finished. A failure it delivers is
                    // rethrown here and is not caught, unlike a failure delivered at label 1.
                    Results.throwOnFailure(value)
                    return Unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failed resume of the data store update is caught here, so it takes the same
            // fallback as a synchronous failure.
            error = try {
                Results.throwOnFailure(value)
                return Unit
            } catch (e: Exception) {
                e
            }
        } else {
            Results.throwOnFailure(value)
            error = try {
                // The data store write runs a SessionDataUpdate built around the repository. If
                // updateData suspends, this instance is resumed at label 1 with the outcome.
                val store = repository!!.dataStore
                val update = SessionDataUpdate(repository, null, 1)
                // Label must be set before updateData is called so that a later resume enters the
                // label 1 branch. Setting it afterwards would replay label 0 and start a second
                // write.
                this.label = 1
                if (store.updateData(update, this) === suspended) {
                    return suspended
                }
                return Unit
            } catch (e: Exception) {
                e
            }
        }
        // Reached only when the write failed, either synchronously or through the resumed result.
        // Only the exception message is logged, not its stack trace.
        Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + error.message)
        // Fallback path: a new session is generated only when the repository decides one is due.
        // It is then stored locally, published without waiting, and announced to subscribers as
        // FALLBACK.
        if (repository!!.shouldStartNewSession(sessionData)) {
            // generateNewSession receives the details of the session held in bound, which must be
            // non-null here or the !! throws.
            val details = repository.sessionGenerator.generateNewSession(sessionData!!.sessionDetails)
            // Only the repository's local copy is replaced. The data store is not written on this
            // path, since its update just failed.
            repository.localSessionData = SessionData.copy(sessionData, details, null, null, 4)
            val publisher = repository.publisher
            // Publishing runs on a separate scope with the publisher's background context. This
            // coroutine does not wait for it, and its failures do not reach here.
            Builders.launch(Scopes.create(publisher.backgroundContext), null, PublishSessionTask(publisher, details, null), 3)
            // The new id and the FALLBACK type are read before label moves to 2. A resume at 2
            // then ends the block with Unit.
            val sessionId = details.sessionId
            val type = NotificationType.FALLBACK
            this.label = 2
            if (SessionRepository.notifySubscribers(repository, sessionId, type, this) === suspended) {
                return suspended
            }
        }
        // Unit is returned both when no new session was due and when notification finished without
        // suspending.
        return Unit
    }

    /**
     * Each invocation gets a fresh instance, so label and captured start clean. For kinds built
     * with the two-argument constructor, captured comes from the first invoke argument instead of
     * from this instance.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // create reads kind and bound from the template. For kinds built with three arguments it
        // also passes the template's captured, so those values are fixed when the template is
        // built, not per call.
        val kind = this.kind
        val bound = this.bound
        // Any kind not listed, including 29 itself, becomes a kind 29 instance with only bound
        // set. Its captured starts null, and the actor loop fills it itself.
        return when (kind) {
            1 -> SessionsSuspendContinuation(captured as SessionsStarter?, bound as SessionCallback?, completion, 1)
            2 -> SessionsSuspendContinuation(captured as BillingOutcome?, bound as List<*>?, completion, 2)
            3 -> SessionsSuspendContinuation(captured as HttpClientEngine?, bound as HttpRequestData?, completion, 3)
            4 -> SessionsSuspendContinuation(captured as DeviceSession?, bound as DeviceViewModel?, completion, 4)
            5 -> SessionsSuspendContinuation(captured as JavaDataStorage?, bound as PreferencesEditor?, completion, 5)
            6 -> SessionsSuspendContinuation(captured as JavaDataStorage?, bound as PreferenceKey?, completion, 6)
            7 -> SessionsSuspendContinuation(captured as kotlin.coroutines.CoroutineContext?, bound as Function2<Any?, Any?, Any?>?, completion, 7)
            8 -> {
                // Kinds 8, 14, 16, 19, 23, 24 and 26 take captured from the value argument
                // instead: a packet, a media frame, a producer scope or a settings JSON object.
                // Kind 27 does the same with a coroutine scope.
                val lambda = SessionsSuspendContinuation(bound as PacketChannel?, completion, 8)
                lambda.captured = value
                lambda
            }
            9 -> SessionsSuspendContinuation(captured as UriOpener?, bound as Uri?, completion, 9)
            11 -> SessionsSuspendContinuation(captured as CancellableContinuation<Any?>?, bound as Bitmap?, completion, 11)
            12 -> SessionsSuspendContinuation(captured as LivePlaybackController?, bound as PlaybackSession?, completion, 12)
            13 -> SessionsSuspendContinuation(captured as TimelineLoader?, bound as TimelineRequest?, completion, 13)
            14 -> {
                val lambda = SessionsSuspendContinuation(bound as LiveStreamPlayer?, completion, 14)
                lambda.captured = value
                lambda
            }
            15 -> SessionsSuspendContinuation(captured as LiveStreamPlayer?, bound as DimensionEvent?, completion, 15)
            16 -> {
                val lambda = SessionsSuspendContinuation(bound as RelayPlayer?, completion, 16)
                lambda.captured = value
                lambda
            }
            17 -> SessionsSuspendContinuation(captured as RelayPlayer?, bound as RelayConnection?, completion, 17)
            18 -> SessionsSuspendContinuation(captured as RelayPlayer?, bound as DimensionEvent?, completion, 18)
            19 -> {
                val lambda = SessionsSuspendContinuation(bound as PeerPlayer?, completion, 19)
                lambda.captured = value
                lambda
            }
            20 -> SessionsSuspendContinuation(captured as RelayConnection?, bound as PeerPlayer?, completion, 20)
            21 -> SessionsSuspendContinuation(captured as PeerPlayer?, bound as DimensionEvent?, completion, 21)
            23 -> {
                val lambda = SessionsSuspendContinuation(bound as StateSource?, completion, 23)
                lambda.captured = value
                lambda
            }
            24 -> {
                val lambda = SessionsSuspendContinuation(bound as PeerConnection?, completion, 24)
                lambda.captured = value
                lambda
            }
            26 -> {
                val lambda = SessionsSuspendContinuation(bound as SettingsUpdater?, completion, 26)
                lambda.captured = value
                lambda
            }
            27 -> {
                val lambda = SessionsSuspendContinuation(bound as AudioSessionObserver?, completion, 27)
                lambda.captured = value
                lambda
            }
            28 -> SessionsSuspendContinuation(captured as SessionRepository?, bound as SessionData?, completion, 28)
            else -> SessionsSuspendContinuation(bound as MessageActor?, completion, 29)
        }
    }

    /**
     * p1 is cast only to check its type per kind. Every kind then runs its body from label 0 with
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit stands for a successful empty result handed to the first step, which each block
        // checks with throwOnFailure.
        val unit = Unit
        return when (kind) {
            // The second argument must be the caller's continuation. It becomes the new instance's
            // completion and receives the block's final result if the block finishes after a
            // suspension.
            8, 24 -> (create(p1 as Packet?, p2 as Continuation<Any?>) as SessionsSuspendContinuation).invokeSuspend(unit)
            14, 16, 19 -> (create(p1 as MediaFrame?, p2 as Continuation<Any?>) as SessionsSuspendContinuation).invokeSuspend(unit)
            23 -> (create(p1 as ProducerScope<Any?>?, p2 as Continuation<Any?>) as SessionsSuspendContinuation).invokeSuspend(unit)
            26 -> (create(p1 as JSONObject?, p2 as Continuation<Any?>) as SessionsSuspendContinuation).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as SessionsSuspendContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Runs one step of the block chosen by kind. It returns the suspend marker when a callee
     * suspended, leaving label at the resume point; otherwise it returns the block's final value.
     * On resume, value carries the callee's result or failure.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // Kinds 3, 5 and 6 return values of their own. The other kinds end with this Unit or with
        // the suspend marker.
        var result: Any? = Unit
        when (this.kind) {
            1 -> {
                // The starter and its settings are read before the label check, so every entry
                // reads them again from captured.
                val starter = captured as SessionsStarter
                val settings = starter.settings
                if (this.label != 2) {
                    val subscribers: Any?
                    if (this.label == 0) {
                        Results.throwOnFailure(value)
                        this.label = 1
                        // Label 0 asks the registry for all registered subscribers. The map
                        // arrives either directly or as value at label 1.
                        subscribers = SubscriberRegistry.INSTANCE.registeredSubscribers(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    } else if (this.label == 1) {
                        Results.throwOnFailure(value)
                        subscribers = value
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Only the map's values are checked, and each must be a SubscriberEntry. One
                    // subscriber with data collection enabled is enough to continue.
                    val entries = (subscribers as Map<*, *>).values
                    // An empty subscriber map also counts as none enabled. In that case settings
                    // are never refreshed and no listener is added.
                    if (entries.none { (it as SubscriberEntry).subscriber.isDataCollectionEnabled() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return result
                    }
                    this.label = 2
                    // Settings are refreshed only after at least one subscriber is enabled. The
                    // refreshed values are read once label 2 is reached or the call returns
                    // without suspending.
                    if (settings.updateSettings(this) === suspended) {
                        return suspended
                    }
                } else {
                    Results.throwOnFailure(value)
                }
                // Example: a null local override and a remote value of false give false, so no
                // listener is added. Both values null give true.
                val localEnabled = settings.localOverride.sessionEnabled()
                // Precedence: local override, then remote setting, then enabled by default.
                val enabled = localEnabled ?: (settings.remote.sessionEnabled() ?: true)
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = starter.app
                    // The listener wraps the callback from bound. It is built before checkAlive
                    // but is added only if that check returns normally.
                    val listener = SessionLifecycleListener(bound as SessionCallback)
                    // The app must still be alive before a listener is attached.
                    app.checkAlive()
                    app.lifecycleListeners.add(listener)
                }
                return result
            }
            2 -> {
                val error: Exception
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        // Resume at label 1 after completePurchases suspended. A failure delivered
                        // here is caught and reported like one thrown at label 0.
                        Results.throwOnFailure(value)
                        return result
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    Results.throwOnFailure(value)
                    error = try {
                        val outcome = captured as BillingOutcome?
                        val purchases = bound as List<*>?
                        this.label = 1
                        // The outcome and purchase list go to completePurchases unchanged. Its own
                        // result is discarded, and the block ends with Unit.
                        if (PurchaseProcessor.completePurchases(outcome, purchases, this) === suspended) {
                            result = suspended
                        }
                        return result
                    } catch (e: Exception) {
                        e
                    }
                }
                // The failure is reported and swallowed, so the caller sees normal completion.
                EventReporter.report(ReporterContext.current(), "PurchasesUpdated: Failed to complete purchase: " + error.stackTraceToString())
                return result
            }
            3 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                        return value
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Results.throwOnFailure(value)
                // Kind 3 checks the engine before every request. A context with no Job and a Job
                // that is no longer active both count as closed.
                val engine = captured as HttpClientEngine
                val job = engine.coroutineContext.get(Job)
                if (job == null || !job.isActive) {
                    // In that case the request never reaches the engine, and the exception
                    // propagates to the caller of the block.
                    throw ClientClosedException("Client already closed", 0, false)
                }
                val request = bound as HttpRequestData?
                this.label = 1
                // The engine's result is returned directly, whether it is the suspend marker or
                // the finished response. On resume at label 1, the delivered value is returned
                // unchanged.
                return engine.execute(request, this)
            }
            4 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // timeoutConfig is optional on the device session; its timeout field is
                    // converted as described below.
                    val timeoutConfig = (captured as DeviceSession).timeoutConfig
                    // The timeout is read as an unsigned 32-bit count of milliseconds. For
                    // example, -1 becomes 4294967295 ms. Without a config the delay is 10000 ms.
                    val delayMillis = if (timeoutConfig != null) timeoutConfig.timeout.toLong() and 0xffffffffL else 10000L
                    this.label = 1
                    // After the delay, whether finished at once or on resume at label 1, the view
                    // model's busy state is set to a LoadingState built with false and null.
                    if (Delays.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                (bound as DeviceViewModel).busyState.update(LoadingState(false, null))
                return result
            }
            5 -> {
                // Kind 5 wraps one preference edit on the storage from captured. editing is a flag
                // shared by every edit on that same storage instance.
                val storage = captured as JavaDataStorage
                val editing = storage.editing
                val edited: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(value)
                        edited = value
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Re-entrant edit guard. The flag is set before the edit and cleared on every
                    // exit, including exceptions from the edit and from the cast of its result.
                    // Otherwise a failed edit would block all later edits.
                    if (editing.get() == true) {
                        // Reached only when the flag reads true; a null flag is treated like
                        // false. This exit leaves the flag untouched, so an outer edit keeps it
                        // set.
                        Failures.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    editing.set(true)
                    try {
                        val store = storage.dataStore
                        // EditTransform carries the PreferencesEditor from bound into the data
                        // store edit.
                        val transform = EditTransform(bound as PreferencesEditor?, null, 22)
                        this.label = 1
                        // If edit suspends, the flag stays set across the suspension. It is
                        // cleared only at label 1, either after a successful resume or in that
                        // branch's catch.
                        edited = PreferenceEdits.edit(store, transform, this)
                        if (edited === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                // The cast sits inside its own try so the flag is still cleared if the result has
                // an unexpected type.
                val snapshot = try {
                    edited as PreferenceSnapshot?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                // On the normal exit the flag is cleared first, then the snapshot is returned to
                // the caller; it may be null.
                editing.set(false)
                return snapshot
            }
            6 -> {
                val loaded: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                    loaded = value
                } else {
                    Results.throwOnFailure(value)
                    // Kind 6 reads a single value: firstOrNull collects only the first snapshot
                    // the data flow emits, or null if the flow ends without one.
                    val data = (captured as JavaDataStorage).dataStore.data
                    this.label = 1
                    // Label is set before collection starts, so a suspended firstOrNull resumes at
                    // label 1 with the snapshot or null.
                    loaded = FlowOps.firstOrNull(data, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // get is called with the key from bound. Any non-null stored value is returned as
                // it is, without converting its type.
                val snapshot = loaded as PreferenceSnapshot?
                if (snapshot != null) {
                    val stored = snapshot.get(bound as PreferenceKey?)
                    if (stored != null) {
                        return stored
                    }
                }
                // Returns -1L when there is no snapshot or the key has no stored value.
                return -1L
            }
            7 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Kind 7 passes the coroutine context from captured and the two-argument
                    // function from bound to TaskRunner.run. Only completion matters: the run's
                    // result is discarded and Unit is returned.
                    val owner = captured as kotlin.coroutines.CoroutineContext?
                    val callback = bound as Function2<Any?, Any?, Any?>?
                    val wrapped = callback
                    this.label = 1
                    if (TaskRunner.run(owner, wrapped, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            8 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Kind 8 handles one received packet: the packet comes from the value argument
                    // and the channel from bound.
                    val packet = captured as Packet
                    val channel = bound as PacketChannel
                    // Cleared before dispatch so the packet is not retained while the handler
                    // suspends.
                    this.captured = null
                    this.label = 1
                    // The header type picks the handler. The payload stays raw until one branch
                    // decodes it.
                    val header = packet.header
                    val payload = packet.payload
                    val type = header.type
                    var outcome: Any?
                    if (type == PacketType.CMD.value) {
                        // Command packets carry text. The payload bytes are decoded, parsed as a
                        // JSON list of ListQueryParams entries and delivered together as one
                        // CommandBatch.
                        val text = ByteText.decode(payload)
                        // Malformed text makes decodeFromString throw a serialization exception.
                        // Nothing in this block catches it, so the block ends with that failure.
                        val commands = Json.Default.decodeFromString(ListSerializer(ListQueryParams.Companion.serializer() as kotlinx.serialization.KSerializer<Any?>), text) as List<*>
                        outcome = channel.onCommands(CommandBatch(commands), this)
                        // A handler result that is not the suspend marker is replaced with Unit.
                        if (outcome !== suspended) {
                            outcome = result
                        }
                    } else if (type == PacketType.Data.value) {
                        // Data packets are wrapped without decoding and handed to onData.
                        outcome = channel.onData(DataPayloads.wrap(payload), this)
                        if (outcome !== suspended) {
                            outcome = result
                        }
                    } else {
                        // An unknown type is logged with the channel name, the type and the
                        // payload size, and the packet is otherwise ignored.
                        val message = "[" + channel.name + "] Received unknown packet. type: " + packet.header.type + "  payloadSize: " + packet.header.payloadSize
                        ClassLogger.log(PacketChannel::class.java, message, null, 2)
                        outcome = result
                    }
                    // Only the suspend marker is passed upward. A later resume at label 1 just
                    // checks for failure and ends with Unit.
                    if (outcome === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            9 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Kind 9 opens the Uri from bound with the opener's handler and waits for it;
                    // the handler's result is dropped.
                    val handler = (captured as UriOpener).handler
                    val uri = bound as Uri?
                    this.label = 1
                    if (handler.open(uri, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            11 -> {
                val encoded: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                    encoded = value
                } else {
                    Results.throwOnFailure(value)
                    // Kind 11 encodes the bitmap from bound and then completes the
                    // CancellableContinuation held in captured with the bytes.
                    val io = Dispatchers.IO
                    val task = BitmapEncodeTask(bound as Bitmap?, null, 10)
                    this.label = 1
                    // Encoding runs on the IO dispatcher, off the caller's thread.
                    encoded = Builders.withContext(io, task, this)
                    if (encoded === suspended) {
                        return suspended
                    }
                }
                // If the bytes are null, requireNotNull throws IllegalArgumentException, and this
                // block does not resume the waiting continuation.
                val bytes = encoded as ByteArray?
                (captured as CancellableContinuation<Any?>).resumeWith(Result.success(EncodedImage(EncodingFormat.JPEG, requireNotNull(bytes))))
                return result
            }
            12 -> {
                val session = bound as PlaybackSession
                // Kind 12 sends at most one play-live command per run.
                val controller = captured as LivePlaybackController
                val error: Throwable
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        Results.throwOnFailure(value)
                        return result
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    Results.throwOnFailure(value)
                    error = try {
                        // The live flag is read from the controller's settings on each run. When
                        // it is false, nothing is sent and the block ends with Unit.
                        if ((controller.settings as PlaybackSettings).liveEnabled) {
                            val options = controller.liveOptions as LiveOptions
                            // Example: an attemptCount of 0 sends the options' primary and
                            // secondary flags; any other count, such as 2, sends false for both.
                            val attempt = session.attemptCount()
                            val target = options.target as StreamTarget?
                            val command = if (attempt == 0) PlayLiveCommand(target, options.primary, options.secondary) else PlayLiveCommand(target, false, false)
                            this.label = 1
                            // Label 1 is set before sendCommand, so a failure delivered on resume
                            // is caught in the label 1 branch and logged like a direct failure.
                            if (session.sendCommand(command, this) === suspended) {
                                return suspended
                            }
                        }
                        return result
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Send failures are logged and swallowed, and the block still completes normally.
                AppLogger.log(6, null, controller.describe(session) + " Failed to send play live command. cause: " + error.stackTraceToString(), null)
                return result
            }
            13 -> {
                // Kind 13 builds a timeline from stored records starting at the request's start
                // time. The request must be a RangeTimelineRequest, or the later cast throws.
                val request = bound as TimelineRequest
                val loader = captured as TimelineLoader
                val loaded: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                    loaded = value
                } else {
                    Results.throwOnFailure(value)
                    val store = loader.recordStore
                    val startTime = (request as RangeTimelineRequest).startTime
                    this.label = 1
                    // Each span's end comes from the next record in list order, so the order of
                    // the loaded list determines every span.
                    loaded = store.loadRecords(startTime, 100, false, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val records = loaded as List<*>
                val spans = ArrayList<TimeSpan>()
                val size = records.size
                // running average of span lengths, used for the last record and for records with no close neighbour
                var average = 0L
                var index = 0
                // Worked example with timestamps 0, 60000 and 400000: the first span has fallback
                // 180000 but its neighbour is closer, so it is 0..60000 and the average becomes
                // 60000. The second span's neighbour is 340000 away, past the 180000 cap, so it
                // ends at 60000 + 60000 = 120000. The last record has no neighbour and gets
                // 400000..460000.
                while (index < size) {
                    // Before any span has been measured, the fallback equals the 180000 ms cap;
                    // after that it is the running average.
                    val fallback = if (average > 0L) average else 180000L
                    val start = (records[index] as TimelineRecord).timestamp
                    var end: Long
                    // The index is advanced here, so this compares the following record. If that
                    // record is at or beyond start + 180000, the gap is treated as a break and the
                    // span length falls back to the running average.
                    if (++index < records.size) {
                        val next = (records[index] as TimelineRecord).timestamp
                        val capped = start + 180000L
                        // The next record's time becomes the end unless it lies 180000 ms or more
                        // away; exactly 180000 ms also counts as a break.
                        end = Math.min(next, capped)
                        if (end == capped) {
                            end = start + fallback
                        }
                    } else {
                        end = start + fallback
                    }
                    val length = end - start
                    // The first measured length seeds the average, so the halving below leaves it
                    // unchanged on the first pass. After that, each new length weighs half against
                    // everything before it.
                    if (average == 0L) {
                        average = length
                    }
                    // Example: lengths 60000 then 30000 give an average of 60000 and then 45000.
                    // Integer division drops any half millisecond.
                    average = (average + length) / 2L
                    // Span ends are clamped to the current server time, so a fallback length never
                    // reaches into the future.
                    spans.add(TimeSpan(start, Math.min(end, AppWallClock.currentTimeMillis(true))))
                }
                // The listener is optional. With none set, the spans are built and then discarded.
                // An empty record list sends an empty span list.
                val listener = loader.listener
                if (listener != null) {
                    listener.onTimeline(loader, TimelineResult(request.requestId, spans))
                }
                return result
            }
            14 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // Kind 14 forwards one media frame to the live player's connection and waits
                    // for the send.
                    val frame = captured as MediaFrame?
                    val connection = (bound as LiveStreamPlayer).connection
                    // With no connection the frame is silently dropped.
                    if (connection == null) {
                        return result
                    }
                    // captured is cleared before send, so this instance does not hold the frame
                    // during the suspension; the frame lives only in the send call.
                    this.captured = null
                    this.label = 1
                    if (connection.send(frame, this) === suspended) {
                        return suspended
                    }
                }
                return result
            }
            15 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Kind 15 passes the event's width and height to the player's controller.
                    // Kinds 18 and 21 do the same for the relay and peer players.
                    val controller = (captured as LiveStreamPlayer).controller
                    val event = bound as DimensionEvent
                    val width = event.width
                    val height = event.height
                    this.label = 1
                    if (controller.updateDimensions(width, height, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            16 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // Kind 16 matches kind 14 for the relay player's connection; a null connection
                    // drops the frame.
                    val frame = captured as MediaFrame?
                    val connection = (bound as RelayPlayer).connection
                    if (connection == null) {
                        return result
                    }
                    this.captured = null
                    this.label = 1
                    if (connection.send(frame, this) === suspended) {
                        return suspended
                    }
                }
                return result
            }
            17 -> {
                // Kind 17 runs the relay stream to its end and reports closure. On failure it
                // closes everything and moves the player to the Error state.
                val logger = AppLogger.DEFAULT
                val player = captured as RelayPlayer
                when (this.label) {
                    // Labels 0 to 2 share one try block, so a failed resume at label 1 or 2 is
                    // handled like a failure thrown directly. A failure passed in at label 0 is
                    // checked outside the try and propagates.
                    0, 1, 2 -> {
                        if (this.label == 0) {
                            Results.throwOnFailure(value)
                        }
                        val error: Throwable = try {
                            if (this.label == 0) {
                                AppLogger.logDefault(logger, player.logTag() + " Relay connection is streaming.", null, 6)
                                val connection = bound as RelayConnection
                                this.label = 1
                                if (connection.stream(player, this) === suspended) {
                                    return suspended
                                }
                            } else if (this.label == 1) {
                                Results.throwOnFailure(value)
                            } else {
                                Results.throwOnFailure(value)
                                return result
                            }
                            // Reached once stream completes, either directly or at label 1.
                            // Closure is logged and then handled by the player.
                            AppLogger.logDefault(logger, player.logTag() + " Relay connection stream is closed.", null, 6)
                            this.label = 2
                            // When handleStreamClosed finishes, directly or at label 2, the block
                            // ends with Unit.
                            if (player.handleStreamClosed(this) === suspended) {
                                return suspended
                            }
                            return result
                        } catch (e: CancellationException) {
                            e
                        } catch (e: Throwable) {
                            e
                        }
                        // The full stack trace of the failure, including a cancellation, is logged
                        // before cleanup starts.
                        AppLogger.log(6, null, player.logTag() + " Call closeAll and set state to error, err:" + error.stackTraceToString() + "!", null)
                        // Labels 3 and 4 track the cancelled path and labels 5 and 6 track every
                        // other error. Both paths run closeAll and then set the Error state.
                        // Failures of stream or handleStreamClosed, including those delivered on
                        // resume, land in this catch.
                        this.label = if (error is CancellationException) 3 else 5
                        // closeAll always runs before the state change. Its own failure, delivered
                        // at label 3 or 5, is rethrown rather than caught.
                        if (player.closeAll(this) === suspended) {
                            return suspended
                        }
                    }
                    3, 5 -> Results.throwOnFailure(value)
                    4, 6 -> {
                        Results.throwOnFailure(value)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: a cancellation goes through labels 3 then 4, and any other error
                // through 5 then 6. The two pairs record which path was taken, and both end with
                // setState(Error).
                this.label = if (this.label == 3) 4 else 6
                if (player.setState(PlayerState.Error, this) === suspended) {
                    return suspended
                }
                return result
            }
            18 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    val controller = (captured as RelayPlayer).controller
                    val event = bound as DimensionEvent
                    val width = event.width
                    val height = event.height
                    this.label = 1
                    if (controller.updateDimensions(width, height, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            19 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // Kind 19 sends the frame through the peer player's peer connection and drops
                    // it when that connection is null.
                    val frame = captured as MediaFrame?
                    val connection = (bound as PeerPlayer).peerConnection
                    if (connection == null) {
                        return result
                    }
                    this.captured = null
                    this.label = 1
                    if (connection.send(frame, this) === suspended) {
                        return suspended
                    }
                }
                return result
            }
            20 -> {
                // Kind 20 streams one connection for the peer player. Whether its end or failure
                // is handled depends on how the connection relates to the player's relay and peer
                // connections.
                val connection = captured as RelayConnection?
                val player = bound as PeerPlayer
                when (this.label) {
                    0, 1, 2 -> {
                        if (this.label == 0) {
                            Results.throwOnFailure(value)
                        }
                        val error: Throwable = try {
                            if (this.label == 0) {
                                this.label = 1
                                // Any throw from this call, including the !! on a null connection,
                                // is caught below and handled like a stream failure.
                                if (connection!!.stream(player, this) === suspended) {
                                    return suspended
                                }
                            } else if (this.label == 1) {
                                Results.throwOnFailure(value)
                            } else {
                                Results.throwOnFailure(value)
                                return result
                            }
                            // This condition is the exact complement of the one checked after an
                            // error below. A connection that passes here is the peer connection,
                            // or is neither the relay nor backed by a relay preference.
                            if (connection != player.relayConnection && !player.relayPreferred || connection == player.peerConnection) {
                                this.label = 2
                                if (player.handleConnectionEnd(this) === suspended) {
                                    return suspended
                                }
                            }
                            return result
                        } catch (e: CancellationException) {
                            e
                        } catch (e: Throwable) {
                            e
                        }
                        // A failure on the relay connection, or while a relay is preferred, is
                        // dropped silently unless this connection is also the peer connection.
                        if ((connection == player.relayConnection || player.relayPreferred) && connection != player.peerConnection) {
                            return result
                        }
                        // A cancelled stream ends the connection and stops there. Any other error
                        // also moves the player to the Error state below.
                        if (error is CancellationException) {
                            this.label = 3
                            if (player.handleConnectionEnd(this) !== suspended) {
                                return result
                            }
                            return suspended
                        }
                        // Errors other than cancellation run handleConnectionEnd at label 4 and
                        // then fall through to set the Error state at label 5.
                        this.label = 4
                        if (player.handleConnectionEnd(this) === suspended) {
                            return suspended
                        }
                    }
                    3, 5 -> {
                        Results.throwOnFailure(value)
                        return result
                    }
                    4 -> Results.throwOnFailure(value)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                this.label = 5
                if (player.setState(PlayerState.Error, this) === suspended) {
                    return suspended
                }
                return result
            }
            21 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Kind 21 updates the peer player's controller with the event's dimensions.
                    val controller = (captured as PeerPlayer).controller
                    val event = bound as DimensionEvent
                    val width = event.width
                    val height = event.height
                    this.label = 1
                    if (controller.updateDimensions(width, height, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            23 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Kind 23 feeds the producer scope's channel from the state source and
                    // completes when emitTo completes.
                    val scope = captured as ProducerScope<Any?>
                    val source = bound as StateSource
                    val channel = scope.channel
                    this.label = 1
                    if (source.emitTo(channel, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            24 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Kind 24 dispatches one packet, taken from the value argument, through
                    // PeerConnection.dispatch with the connection from bound.
                    val packet = captured as Packet?
                    val connection = bound as PeerConnection?
                    this.captured = null
                    this.label = 1
                    if (PeerConnection.dispatch(connection, packet, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            26 -> {
                // Kind 26 turns the fetched settings JSON into SessionConfigs and writes them to
                // the updater's cache.
                val updater = bound as SettingsUpdater
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(value)
                    val json = captured as JSONObject
                    // The whole fetched JSON is logged at debug level before parsing.
                    Log.d("FirebaseSessions", "Fetched settings: " + json)
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeout: Int? = null
                    var cacheDuration: Int? = null
                    // Without an app_quality object, all four values stay null; only the default
                    // cache duration and the fetch time are filled in.
                    if (json.has("app_quality")) {
                        // app_quality is cast to JSONObject, and each key below is read only when
                        // present.
                        val appQuality = json.get("app_quality") as JSONObject
                        try {
                            // Values parsed before a JSONException are kept. Values after it stay
                            // null.
                            sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
                            samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double else null
                            // Example: an app_quality holding only session_timeout_seconds of 1800
                            // gives null enabled and rate, a timeout of 1800 and the default cache
                            // duration.
                            sessionTimeout = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int else null
                            if (appQuality.has("cache_duration")) {
                                cacheDuration = appQuality.get("cache_duration") as Int
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val cache = updater.cache
                    // A missing cache duration falls back to the default. The fetch time comes
                    // from the wall clock at this point.
                    val duration = cacheDuration ?: SettingsUpdater.defaultCacheDuration
                    val fetchedAt = System.currentTimeMillis()
                    val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeout, duration, fetchedAt)
                    this.label = 1
                    // The block ends once the cache update completes, either at once or on resume
                    // at label 1.
                    if (cache.update(configs, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            27 -> {
                // Kind 27 ties an observer to the scope passed to invoke. It adds a completion
                // callback on the scope's job, then registers the observer if it is still
                // streaming.
                val observer = bound as AudioSessionObserver
                val scope = captured as CoroutineScope?
                if (this.label != 0) {
                    if (this.label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(value)
                } else {
                    Results.throwOnFailure(value)
                    // The callback is attached before any delay, so it also fires if the scope
                    // ends during the wait.
                    Jobs.jobOf(scope!!.coroutineContext).invokeOnCompletion(CompletionCallback(observer, scope, 2))
                    if (FeatureFlags.delayBeforeAttach) {
                        // The scope is not needed after the callback is attached, so captured is
                        // cleared before the 1000 ms wait.
                        this.captured = null
                        this.label = 1
                        if (Delays.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Registration happens only if the observer is still streaming, which is checked
                // after the optional delay.
                if (observer.state == StreamStatus.Streaming) {
                    AppLogger.logDefault(AppLogger.DEFAULT, "Added observer to audio session.", null, 6)
                    AudioSessionRegistry.register(observer)
                }
                return result
            }
            28 -> {
                return this.updateDataOnForeground(value)
            }
            else -> {
                // The default kind runs the actor's consume loop. It processes messages until the
                // actor's remaining counter drops to zero.
                val actor = bound as MessageActor
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 resumes after the block has processed a message; the decrement
                        // below then counts that message as done.
                        Results.throwOnFailure(value)
                    } else {
                        // Label 1 resumes with the received message as value. The block stored
                        // before receive is applied to it, and captured is cleared.
                        val block: Function2<Any?, Any?, Any?> = captured as Function2<Any?, Any?, Any?>
                        Results.throwOnFailure(value)
                        this.captured = null
                        this.label = 2
                        if (block.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }
                    // Example: with remaining at 2, the first processed message leaves 1 and the
                    // loop continues; the second leaves 0 and the block returns Unit.
                    if ((actor.remaining as AtomicCounter).count.decrementAndGet() == 0) {
                        return result
                    }
                } else {
                    Results.throwOnFailure(value)
                    // Precondition: the actor's outstanding count must be positive when the loop
                    // starts.
                    if ((actor.remaining as AtomicCounter).count.get() <= 0) {
                        // A count of zero or less at start ends the block with an illegal-state
                        // failure before any message is received.
                        Failures.illegalState("Check failed.")
                        return null
                    }
                }
                // handle queued messages until none are left
                while (true) {
                    // Each round first checks that the actor's scope is still active, and throws
                    // if it has been cancelled.
                    Jobs.ensureActive((actor.scope as CoroutineScope).coroutineContext)
                    // The consume function is read from the actor on every round, so a change to
                    // it applies from the next message on.
                    val block: Function2<Any?, Any?, Any?> = actor.consumeMessage as Function2<Any?, Any?, Any?>
                    val queue = actor.messageQueue
                    // The block is stored before receive can suspend, so a resume at label 1 can
                    // apply it to the received message.
                    this.captured = block
                    this.label = 1
                    // receive returns the next message, or the suspend marker while the queue is
                    // empty. In that case the loop continues later at label 1.
                    val message = queue.receive(this)
                    // The loop only leaves by suspension or by the count reaching zero. The
                    // coroutine that brings the count to zero returns and stops consuming.
                    if (message === suspended) {
                        break
                    }
                    this.captured = null
                    this.label = 2
                    if (block.invoke(message, this) === suspended) {
                        break
                    }
                    if ((actor.remaining as AtomicCounter).count.decrementAndGet() == 0) {
                        return result
                    }
                }
                // Leaving the loop by break means receive or the block suspended. The marker is
                // returned so the caller waits for the resume.
                return suspended
            }
        }
    }
}
