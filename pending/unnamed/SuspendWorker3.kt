/*
 * Runs the bodies of several unrelated suspend lambdas in one continuation class. kind picks the
 * body, label records where that body paused, and four general slots (stringArg, secondArg,
 * capturedArg, state) carry inputs and any values that must survive a suspension. invoke calls
 * create to build a fresh worker from this one's slots, then runs invokeSuspend on it with Unit.
 * Each resume re-enters invokeSuspend with the awaited value, and the body reads back whatever it
 * stored before it set label. The slot types change from kind to kind, so a kind's constructor,
 * its create branch and its body must all agree on what each slot holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.serialization.json.JsonElement
import android.app.Application
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.netviewtech.sdk.http.NVHttpResponseException
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.net.URLConnection
import java.nio.channels.spi.AbstractSelector
import java.util.Collections
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation as KContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlin.createFailure as b98
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.coroutines.jvm.internal.SuspendLambda
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.builtins.nullable
import kotlinx.coroutines.sync.Mutex

/**
 * Fixes the generic Continuation to Any? so that every constructor and create signature below uses
 * one shared type.
 */
private typealias Continuation = KContinuation<Any?>

/**
 * Coroutine body shared by several suspend lambdas; [kind] selects which body runs
 * and [label] holds the resume point of the running body.
 */
class SuspendWorker3 : SuspendLambda, Function2<Any?, Any?, Any?> {

    // Starts at 0 for the first run. A body sets it just before each call that can suspend, so a
    // resume re-enters at the step after that call. A label a body does not expect goes to
    // Failures.illegalState, and the body returns null.
    @JvmField
    var label: Int = 0

    /**
     * Fixed per instance and selects the branch in both create and invokeSuspend. Kinds 4, 5, 7, 9,
     * 10, 14, 16, 17, 22 and 23 moved out to classes of their own.
     */
    @JvmField
    val kind: Int

    // Holds non-string values too, depending on kind. Examples are a ReentrantLock for kind 2, the
    // zx manager for kind 3, a VideoRender for kind 12, a header Map for kind 21, and the channel
    // id saved across suspension for kind 19.
    @JvmField
    var stringArg: Any? = null

    // Holds the second input of a kind. Kinds 3 and 6 overwrite it before suspending with a value
    // they need back on resume: the opened selector or the PairingInfo.
    @JvmField
    var secondArg: Any? = null

    // The only val slot, so it cannot change after construction; create passes it back unchanged
    // as target. Most bodies read their callback, handler, owner object or progress IntRef from
    // here.
    @JvmField
    val capturedArg: Any?

    @JvmField
    var state: Any? = null

    // Builds kind 13. The call arguments go into state rather than a slot of their own, so the
    // dispatch body and create both read the arguments from state.
    constructor(
        dispatcher: MethodDispatcher?,
        method: String?,
        args: Any?,
        callback: ResultCallback?,
        completion: Continuation?,
    ) : super(2, completion) {
        kind = 13
        secondArg = dispatcher
        stringArg = method
        state = args
        capturedArg = callback
    }

    // Builds kind 8. The repository sits in capturedArg and the device id in secondArg. The body
    // later reuses state and stringArg to keep the api service and the id while the token fetch is
    // pending.
    constructor(repository: EventRepository?, deviceId: String?, completion: Continuation?) : super(2, completion) {
        kind = 8
        capturedArg = repository
        secondArg = deviceId
    }

    /**
     * Used for kind 0.
     */
    constructor(kind: Int, completion: Continuation?, captured: Any?, first: String?, second: String?) : super(2, completion) {
        // create passes only kind 0 through this constructor. state stays null here and is set by
        // create to the value it receives.
        this.kind = kind
        stringArg = first
        secondArg = second
        capturedArg = captured
    }

    // Builds kind 19 with the channel in state. buildChannelCommand reads the channel from state
    // at label 0 and then reuses stringArg for the channel id.
    constructor(channel: DeviceChannel?, device: DeviceInfo?, target: ChannelTarget?, completion: Continuation?) : super(2, completion) {
        kind = 19
        state = channel
        secondArg = device
        capturedArg = target
    }

    /**
     * Used for kinds 3 and 12, which take all other input from state or value.
     */
    constructor(captured: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        capturedArg = captured
    }

    /**
     * Used for kinds 2 and 11.
     */
    constructor(second: Any?, captured: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        secondArg = second
        capturedArg = captured
    }

    /**
     * Used for kinds 15, 18, 20 and 21.
     */
    constructor(
        initialState: Any?,
        first: Any?,
        second: Any?,
        captured: Any?,
        completion: Continuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        state = initialState
        stringArg = first
        secondArg = second
        capturedArg = captured
    }

    // Builds kind 6. The tag is used only in log text, and the PairingInfo supplies the pairKey to
    // clear.
    constructor(tag: String?, pairing: PairingInfo?, completion: Continuation?) : super(2, completion) {
        kind = 6
        stringArg = tag
        capturedArg = pairing
    }

    /**
     * Used for kind 1: state holds the token and captured the progress (a Ref.IntRef).
     */
    constructor(
        first: String?,
        second: String?,
        initialState: Any?,
        captured: Serializable?,
        completion: Continuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        stringArg = first
        secondArg = second
        state = initialState
        capturedArg = captured
    }

    /**
     * Builds a fresh worker of the same kind from this one's slots. Each branch must put values
     * into the slots its constructor expects, because invokeSuspend reads them back by slot. Kinds
     * 0, 2, 11, 12 and 16 take value as their state; all other kinds ignore value.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        // Read once because every branch passes this same object back into the new worker's
        // capturedArg.
        val target = capturedArg
        // Any kind without a branch here, including the numbers that have no body in this class,
        // throws IllegalStateException naming the kind.
        when (kind) {
            0 -> {
                // Kind 0 keeps the received value in state, where the body reads it back as its
                // CoroutineScope.
                val worker = SuspendWorker3(0, completion, target as DeviceSession?, stringArg as String?, secondArg as String?)
                worker.state = value
                return worker
            }
            // The new worker gets the same IntRef object the caller holds, so the reset to 0 at
            // the end of the kind 1 body is visible to the caller. The token moves over from
            // state.
            1 -> return SuspendWorker3(
                stringArg as String?,
                secondArg as String?,
                state as String?,
                target as Ref.IntRef?,
                completion,
                1,
            )
            2 -> {
                // Kind 2 takes the connection in secondArg and the packet in capturedArg. The
                // value becomes the scope used for log tags.
                val worker = SuspendWorker3(secondArg as SocketConnection?, target as Packet?, completion, 2)
                worker.state = value
                return worker
            }
            // Kind 3 carries only the manager. The other slots start null and are filled just
            // before the body suspends.
            3 -> return SuspendWorker3(target as zx?, completion, 3)
            6 -> return SuspendWorker3(stringArg as String?, target as PairingInfo?, completion)
            8 -> return SuspendWorker3(target as EventRepository?, secondArg as String?, completion)
            11 -> {
                // Kind 11 takes the player in secondArg and an optional set of sensor ids in
                // capturedArg. The value becomes the scope passed to error logging.
                val worker = SuspendWorker3(secondArg as LivePlayer?, target as Set<*>?, completion, 11)
                worker.state = value
                return worker
            }
            12 -> {
                // Kind 12 takes the received value as its argument map in state; the PluginModule
                // supplies the player store.
                val worker = SuspendWorker3(target as PluginModule?, completion, 12)
                worker.state = value
                return worker
            }
            // The call arguments in state are copied unchanged, so the new worker sees the same
            // arguments object.
            13 -> return SuspendWorker3(
                secondArg as MethodDispatcher?,
                stringArg as String?,
                state,
                target as ResultCallback?,
                completion,
            )
            15 -> return SuspendWorker3(
                state as DeviceApi?,
                stringArg as String?,
                secondArg as String?,
                target as String?,
                completion,
                15,
            )
            18 -> return SuspendWorker3(
                state as Processor?,
                stringArg as ProcessInput?,
                secondArg as StageHandler?,
                target as StageHandler?,
                completion,
                18,
            )
            // Kind 19 rebuilds through its dedicated constructor, which puts the channel back into
            // state.
            19 -> return SuspendWorker3(state as DeviceChannel?, secondArg as DeviceInfo?, target as ChannelTarget?, completion)
            20 -> return SuspendWorker3(
                state as SensorSession?,
                stringArg as SensorConnector?,
                secondArg as SensorListener?,
                target as SensorListener?,
                completion,
                20,
            )
            21 -> return SuspendWorker3(
                state as JsonEndpoint?,
                stringArg as Map<*, *>?,
                secondArg as JsonHandler?,
                target as ErrorMessageHandler?,
                completion,
                21,
            )
            else -> throw IllegalStateException("SuspendWorker3 has no kind $kind")
        }
    }

    // p2 is the completion. The freshly created worker starts at label 0 with Unit as its result,
    // so the first throwOnFailure sees a success. The return is either COROUTINE_SUSPENDED or the
    // body's final value.
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation) as SuspendWorker3).invokeSuspend(Unit)

    // Dispatches on kind. Kinds 11, 18, 19, 20 and 21 hand off to private helpers with the same
    // label protocol. A kind with no branch reports illegal state and returns null.
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // The device name is read on every entry, including each resume, and is used only
                // in the log lines.
                val deviceName = (capturedArg as DeviceSession).name
                val secondaryId = secondArg as String?
                val primaryId = stringArg as String?
                val scope = state as CoroutineScope?
                var alarmResult: Any? = unit
                // label 2 means doAlarm has finished and its outcome arrives as result. A failure
                // is turned into a failure value with createFailure (imported as b98) instead of
                // being thrown.
                if (label == 2) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        alarmResult = b98(t)
                    }
                } else {
                    // Only labels 0 (first run) and 1 (resumed after wakeupDevice) may reach the
                    // wake-up step.
                    if (label != 0 && label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Starts as Unit, so no failure value means the wake-up succeeded.
                    var wakeupResult: Any? = unit
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val service = ApiHolder.service
                            // The scope is stored before the call so it survives suspension, and
                            // it is cleared again before doAlarm.
                            state = scope
                            label = 1
                            // If wakeupDevice returns without suspending, its value is dropped.
                            // Only a thrown failure changes wakeupResult.
                            if (service.wakeupDevice(primaryId, secondaryId, this) === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            wakeupResult = b98(t)
                        }
                    } else {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (t: Throwable) {
                            wakeupResult = b98(t)
                        }
                    }
                    // A wake-up error is only logged. Control continues to doAlarm either way, so
                    // the alarm is attempted even after a failed wake-up.
                    val wakeupError = ResultErrors.a(wakeupResult)
                    if (wakeupError != null) {
                        Logger.log(6, null, "A4x [" + deviceName + "] wakeupDevice failed: " + wakeupError.message, null)
                    }
                    try {
                        val service = ApiHolder.service
                        // The scope is no longer needed after this point, so state is cleared
                        // before the second call.
                        state = null
                        label = 2
                        if (service.doAlarm(primaryId, secondaryId, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        alarmResult = b98(t)
                    }
                }
                // Reached both when doAlarm completes at once and when it resumes at label 2. A
                // failure captured in either path is logged here.
                val alarmError = ResultErrors.a(alarmResult)
                if (alarmError != null) {
                    Logger.log(6, null, "A4x [" + deviceName + "] doAlarm failed: " + alarmError.message, null)
                }
                // Only the doAlarm outcome is returned, wrapped in ResultErrors. A wake-up failure never
                // shows in the result.
                return Result<Any?>(alarmResult)
            }
            1 -> {
                // Resuming at label 1 means the request finished. A failed request rethrows from
                // throwOnFailure here, before the progress reset further down.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = ApiHolder.service
                    // The two string inputs become the fields of the SdCardFormatQuery body, and
                    // the token goes to the request builder.
                    val firstValue = stringArg as String?
                    val secondValue = secondArg as String?
                    val token = state as String?
                    label = 1
                    // Helpers.deviceRequest builds the request for the querySdCardFormat path with
                    // the token, and the worker then fills in the body, body type, content type
                    // and POST method.
                    val httpClient = service.httpClient as HttpClient
                    val request = Helpers.deviceRequest("device/querySdCardFormat", token)
                    request.d = SdCardFormatQuery(firstValue, secondValue)
                    val bodyClass = Reflection.getOrCreateKotlinClass(SdCardFormatQuery::class.java)
                    var bodyType: KType? = null
                    // A failure in typeOf is swallowed, leaving bodyType null, so setBodyType
                    // receives only the class in that case.
                    try {
                        bodyType = Reflection.typeOf(SdCardFormatQuery::class.java)
                    } catch (ignored: Throwable) {
                    }
                    Helpers.setBodyType(bodyClass, bodyType, request)
                    request.contentType(RequestContentTypes.a)
                    request.c(HttpMethod.Post)
                    // The response is not read. Whether the call completes at once or resumes at
                    // label 1, the body then sets the caller's IntRef element to 0 and returns
                    // Unit.
                    if (PreparedHttpStatement(request, httpClient).c(this) === suspended) {
                        return suspended
                    }
                }
                (capturedArg as Ref.IntRef).element = 0
                return unit
            }
            2 -> {
                val scope = state as CoroutineScope?
                val lock: ReentrantLock
                // Stays false when the socket or output is null or the output is found closed, so
                // the body returns false without writing.
                var sent = false
                var failure: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val connection = secondArg as SocketConnection
                    // The write lock is taken before output is read, so reading or clearing
                    // connection.output happens under the lock.
                    lock = connection.writeLock
                    val packet = capturedArg as Packet
                    lock.lock()
                    val output = connection.output
                    try {
                        if (connection.socket != null && output != null) {
                            val channel = output as fc1
                            // When l() is true, the body logs that the socket is closed, with a()
                            // as the cause if it is non-null. It then sets output to null so later
                            // sends skip this channel.
                            if (channel.l()) {
                                if (channel.a() != null) {
                                    Logger.log(2, null, "Socket already closed. cause:" + channel.a(), ScopeTags.tagOf(scope))
                                } else {
                                    Logger.log(2, null, "Socket already closed.", ScopeTags.tagOf(scope))
                                }
                                connection.output = null
                            } else {
                                val bytes = packet.toBytes()
                                state = scope
                                // The lock is stored in stringArg so the resumed call at label 1
                                // can release the same lock.
                                stringArg = lock
                                label = 1
                                // The write lock stays held until the write resumes.
                                if (ByteWriteChannelOps.e(output, bytes, bytes.size, this) === suspended) {
                                    return suspended
                                }
                                sent = true
                            }
                        }
                    } catch (t: Throwable) {
                        // A throwable from the write is kept, logged below and not rethrown, and
                        // sent stays false.
                        failure = t
                    }
                } else if (label == 1) {
                    // On resume, the lock comes back from stringArg. A failed write arrives as a
                    // failure result and is captured like a thrown one.
                    lock = stringArg as ReentrantLock
                    try {
                        ResultChecks.throwOnFailure(result)
                        sent = true
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Every path that reaches here releases the lock exactly once. If the logging step
                // throws, the lock is released before the throwable propagates.
                try {
                    if (failure != null) {
                        Logger.log(2, null, "Failed to sendPacket. cause: " + failure, ScopeTags.tagOf(scope))
                    }
                } catch (t: Throwable) {
                    lock.unlock()
                    throw t
                }
                lock.unlock()
                return sent
            }
            3 -> {
                // capturedArg holds the zx instance. After suspension, the instance and the
                // selector come back from stringArg, state and secondArg.
                var manager = capturedArg as zx
                val selector: AbstractSelector
                val openedSelector: AbstractSelector
                var processError: Throwable? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A null selector is reported through Failures.illegalState, and the body
                        // returns null before any teardown.
                        openedSelector = manager.g.openSelector() ?: run {
                            Failures.illegalState("openSelector() = null")
                            return null
                        }
                        // zx.f gets the new selector here; the teardown below calls zx.f with
                        // null.
                        zx.f(manager, openedSelector)
                        selector = openedSelector
                        try {
                            val mailbox = manager.A
                            // state and secondArg both hold the selector so that both selector
                            // locals can be restored on resume.
                            state = openedSelector
                            stringArg = manager
                            secondArg = openedSelector
                            label = 1
                            // A failure from zx.a, whether thrown now or delivered on resume, is
                            // kept in processError so that teardown still runs.
                            if (zx.a(manager, mailbox, openedSelector, this) === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            processError = t
                        }
                    }
                    1 -> {
                        openedSelector = secondArg as AbstractSelector
                        manager = stringArg as zx
                        selector = state as AbstractSelector
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (t: Throwable) {
                            processError = t
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // With a processing error, e, A.b() and r with that error run first. On both
                // paths, e and A.b() then run again, followed by f(manager, null) and r(selector,
                // null). If the error branch throws, it runs the same steps without the error and
                // rethrows.
                try {
                    if (processError != null) {
                        try {
                            zx.e(manager)
                            manager.A.b()
                            zx.r(openedSelector, processError)
                        } catch (t: Throwable) {
                            zx.e(manager)
                            manager.A.b()
                            zx.f(manager, null)
                            zx.r(openedSelector, null)
                            throw t
                        }
                    }
                    zx.e(manager)
                    manager.A.b()
                    zx.f(manager, null)
                    zx.r(openedSelector, null)
                    // Fail every interest still queued once the selector is gone.
                    while (true) {
                        // d() is called until it returns null. Each item it yields as hh8 is
                        // completed through zx.n with a ClosedSendChannelException.
                        val pending = manager.A.d() as hh8? ?: break
                        zx.n(pending, ClosedSendChannelException("Failed to apply interest: selector closed"))
                    }
                } catch (t: Throwable) {
                    // A teardown failure is passed to igb.a together with the selector before it
                    // propagates. A clean teardown calls igb.a with null instead.
                    try {
                        throw t
                    } finally {
                        igb.a(selector, t)
                    }
                }
                igb.a(selector, null)
                return unit
            }
            6 -> {
                val pairing: PairingInfo
                val lock: Mutex
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 0) {
                        pairing = capturedArg as PairingInfo
                        // The log line names the tag and the pairKey being cleared.
                        Logger.logDebug(
                            Logger.INSTANCE,
                            "[" + (stringArg as String?) + "] clear pairKey:" + pairing.pairKey + " after bound successfully!",
                            null,
                            6,
                        )
                        // lock.d is awaited before the cache scan. lock.f(null) runs after the
                        // scan, on both the normal and the failing path.
                        lock = PairKeyCache.lock
                        state = lock
                        // The pairing is kept in secondArg so the resumed branch reads it from
                        // there rather than from capturedArg.
                        secondArg = pairing
                        label = 1
                        if (lock.d(this) === suspended) {
                            return suspended
                        }
                    } else {
                        pairing = secondArg as PairingInfo
                        lock = state as Mutex
                        ResultChecks.throwOnFailure(result)
                    }
                    try {
                        // Every entry whose info pairKey equals the pairing's pairKey is cleared
                        // with its key. An entry with null info matches only when pairing.pairKey
                        // is also null.
                        for ((key, value) in PairKeyCache.pairKeys) {
                            val entry = value as PairKeyEntry
                            val info = entry.info
                            if (info?.pairKey == pairing.pairKey) {
                                entry.clear(key as String)
                            }
                        }
                    } catch (t: Throwable) {
                        lock.f(null)
                        throw t
                    }
                    lock.f(null)
                } catch (t: Throwable) {
                    // Any failure, from acquiring the lock or from the scan, is logged and
                    // swallowed, and the body still returns Unit.
                    Logger.log(6, null, "Failed to clearPairKeyCache: " + Throwables.describe(t), null)
                }
                return unit
            }
            8 -> {
                val deviceId: String?
                val eventApi: EventApiService
                val token: Any?
                if (label != 0) {
                    if (label != 1) {
                        // label 2 means the PATCH request has finished. Its response is not read;
                        // only a failure is rethrown.
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // At label 1 the token arrives as result, and the api and device id are
                    // restored from the slots saved before the fetch.
                    deviceId = stringArg as String?
                    eventApi = state as EventApiService
                    ResultChecks.throwOnFailure(result)
                    token = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = capturedArg as EventRepository
                    eventApi = repository.api
                    deviceId = secondArg as String?
                    state = eventApi
                    stringArg = deviceId
                    label = 1
                    // authToken may return the token directly, in which case the body continues
                    // without suspending.
                    token = EventRepository.authToken(repository, deviceId, this)
                    if (token === suspended) {
                        return suspended
                    }
                }
                // Both slots are cleared because nothing is read back after the final request.
                state = null
                stringArg = null
                label = 2
                val httpClient = eventApi.httpClient as HttpClient
                val request = Requests.newBuilder()
                // The path is built as "/devices/" + id + "/events", so device id "abc" gives
                // "/devices/abc/events". The token and 4 are passed through as they stand.
                RequestUrls.setUrl(request, "/devices/" + deviceId + "/events", token as String?, 4)
                RequestAuth.sign(request)
                RequestDefaults.applyHeaders(request)
                // The body is {"mode":1}. If converting the map gives null, aj7.a is sent instead,
                // with the same JsonElement body type.
                val body = Collections.singletonMap("mode", 1)
                // Converts the one-entry map to a JsonElement. Both branches below declare
                // JsonElement as the body type; they differ only in which value goes into
                // request.d.
                val jsonBody = JsonMaps.toJsonObject(body)
                if (jsonBody == null) {
                    request.d = aj7.a
                    val bodyClass = Reflection.getOrCreateKotlinClass(JsonElement::class.java)
                    var bodyType: KType? = null
                    try {
                        bodyType = Reflection.typeOf(JsonElement::class.java)
                    } catch (ignored: Throwable) {
                    }
                    Helpers.setBodyType(bodyClass, bodyType, request)
                } else {
                    request.d = jsonBody
                    val bodyClass = Reflection.getOrCreateKotlinClass(JsonElement::class.java)
                    var bodyType: KType? = null
                    try {
                        bodyType = Reflection.typeOf(JsonElement::class.java)
                    } catch (ignored: Throwable) {
                    }
                    Helpers.setBodyType(bodyClass, bodyType, request)
                }
                request.contentType(RequestContentTypes.a)
                request.c(HttpMethod.Patch)
                // Returns COROUTINE_SUSPENDED or Unit. The response body is never used.
                return if (PreparedHttpStatement(request, httpClient).c(this) === suspended) suspended else unit
            }
            11 -> return loadItem(result)
            12 -> {
                // The argument map was set by create from the received value and is saved back
                // into state before suspending.
                val args = state
                val render: VideoRender
                val secondaryRender: VideoRender?
                val device: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume both renders come back from the slots, and the device lookup
                    // result arrives as result.
                    secondaryRender = secondArg as VideoRender?
                    render = stringArg as VideoRender
                    ResultChecks.throwOnFailure(result)
                    device = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val serialNumber = ArgUtils.getSerial(args)
                    val renderId = ArgUtils.getId(args)
                    // The secondary render id is optional, and a missing id gives no secondary
                    // render.
                    val secondaryRenderId = (args as Map<*, *>?)?.get("secondaryRenderId") as String?
                    val renders = RenderRegistry.renders
                    // A missing primary render goes to Failures.fail, and the body returns null
                    // without looking up the device.
                    render = renders[renderId] as VideoRender? ?: run {
                        Failures.fail("Could not find render of " + renderId)
                        return null
                    }
                    // An id that is absent from the registry also gives null here, with no failure
                    // reported.
                    secondaryRender = if (secondaryRenderId != null) {
                        renders[secondaryRenderId] as VideoRender?
                    } else {
                        null
                    }
                    state = args
                    stringArg = render
                    secondArg = secondaryRender
                    label = 1
                    // The lookup runs as a suspend lambda started uninterceptedly with this worker
                    // as completion, so a suspended lookup resumes this body at label 1.
                    device = suspend { DeviceRepository.findDevice(serialNumber, false, "allocLivePlayer") }.startCoroutineUninterceptedOrReturn(this)
                    if (device === suspended) {
                        return suspended
                    }
                }
                val deviceNode = device as DeviceInfo?
                if (deviceNode != null) {
                    // A new random UUID is both the key under which the player is stored and the
                    // value returned to the caller.
                    val playerId = UUID.randomUUID().toString()
                    val options = ArgUtils.getSettings(args)
                    val players = (capturedArg as PluginModule).store as MutableMap<Any?, Any?>
                    val livePlayer = LivePlayerBridge(deviceNode, render, secondaryRender, playerId, options)
                    Logger.logDebug(Logger.INSTANCE, "freePlayer: id:" + playerId + ", player:" + livePlayer, null, 6)
                    // The player is started before it is added to the store.
                    livePlayer.begin()
                    players.put(playerId, livePlayer)
                    return playerId
                }
                // A null device from the lookup goes to Failures.fail, and the body returns null.
                Failures.fail("Cannot find deviceNode.")
                return null
            }
            13 -> {
                val args = state
                val dispatcher = secondArg as MethodDispatcher
                // Handlers are looked up by method name, so a name missing from the map never
                // reaches any handler.
                val handlers = dispatcher.handlers
                val method = stringArg as String?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // An unknown method is logged lazily and answered with MethodNotFound, without
                // suspending.
                val reply: Any?
                if (label == 0 && !handlers.containsKey(method)) {
                    Logger.logLazy(LazyLogMessage(dispatcher, method, args, 11))
                    reply = MethodNotFound()
                } else {
                    reply = try {
                        if (label == 0) {
                            // A key mapped to null gives a null reply. Otherwise the handler gets
                            // the arguments and this continuation, and a suspended handler resumes
                            // at label 1.
                            val handler = handlers[method] as Function2<Any?, Any?, Any?>?
                            if (handler != null) {
                                label = 1
                                val value = handler.invoke(args, this)
                                if (value === suspended) {
                                    return suspended
                                }
                                value
                            } else {
                                null
                            }
                        } else {
                            // On resume the handler's value arrives as result. A failure throws
                            // here and falls into the catch below like a thrown exception.
                            ResultChecks.throwOnFailure(result)
                            result
                        }
                    } catch (t: Throwable) {
                        // Handler failures become ErrorResult. An UnknownException code keeps the
                        // thrown class's simple name and message. Any other code is wrapped in
                        // NVHttpResponseException, and its w field becomes the message. A null
                        // simpleName falls back to "".
                        Logger.logLazy(LazyErrorLogMessage(dispatcher, method, args, t, 4))
                        val error = ErrorMapper.toError(t)
                        val code = error.code
                        val unknownCode = ErrorCode.UnknownException.value
                        val fallback = ""
                        if (code == unknownCode) {
                            val name = Reflection.getOrCreateKotlinClass(t.javaClass).simpleName
                            ErrorResult(name ?: fallback, t.message)
                        } else {
                            val httpError = NVHttpResponseException(error, null, 6)
                            val name = Reflection.getOrCreateKotlinClass(NVHttpResponseException::class.java).simpleName
                            ErrorResult(name ?: fallback, httpError.w)
                        }
                    }
                }
                val callback = capturedArg as ResultCallback
                // A Unit reply is sent as null, so the callback never receives Unit.
                if (reply is Unit) {
                    callback.invoke(null)
                } else {
                    callback.invoke(reply)
                }
                return unit
            }
            15 -> {
                val filePath = stringArg as String
                val uploaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    uploaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uploader = state as DeviceApi
                    // The name is the text after the last slash: "/data/img/a.jpg" gives "a.jpg".
                    // A path without a slash is used whole.
                    val fileName = filePath.substringAfterLast('/', filePath)
                    // A null content type falls back to MimeTypes.getMimeType on the file path.
                    val contentType = (secondArg as String?) ?: MimeTypes.getMimeType(filePath)
                    // The third field of the request comes from capturedArg as a String.
                    val request = FileUploadRequest(fileName, contentType, capturedArg as String?)
                    label = 1
                    uploaded = suspend { uploader.uploadFile(request) }.startCoroutineUninterceptedOrReturn(this)
                    if (uploaded === suspended) {
                        return suspended
                    }
                }
                // The upload response is encoded back to a JSON string with its serializer. A null
                // response fails the non-null cast.
                return Json.Default.encodeToString(FileUploadResponse.serializer(), uploaded as FileUploadResponse)
            }
            18 -> return configureUserObjects(result)
            19 -> return buildChannelCommand(result)
            20 -> return connectSensor(result)
            21 -> return fetchJson(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    // Takes screenshots for kind 11. A single-sensor source gives a map from 0 to its shot. A
    // multi-sensor source gives a map for all sensors when the id set is null or empty, and
    // otherwise only for the given ids. Labels 1, 2 and 3 record which branch suspended. Any other
    // source gives null, and any throwable is logged with the scope and also gives null.
    private fun loadItem(result: Any?): Any? {
        val sensorIds = capturedArg as Set<*>?
        val source = (secondArg as LivePlayer).source
        val scope = state as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
        } else if (label != 1 && label != 2 && label != 3) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val shots: Any?
            when (label) {
                0 -> {
                    if (source is SingleSensorSource) {
                        // Index 0 is saved in stringArg so the resumed branch rebuilds the same
                        // single-entry map.
                        val index: Int = 0
                        state = scope
                        stringArg = index
                        label = 1
                        // A null session gives a null shot, so the result is the map {0: null}
                        // rather than a failure.
                        val session = source.session()
                        val shot = session?.screenshot(this)
                        if (shot === suspended) {
                            return suspended
                        }
                        shots = Collections.singletonMap(index, shot)
                    } else if (source !is MultiSensorSource) {
                        // A source of neither type returns null without suspending.
                        return null
                    } else if (sensorIds == null || sensorIds.isEmpty()) {
                        // Empty and null id sets are treated alike and passed as x77.a instead of
                        // the set.
                        state = scope
                        label = 2
                        shots = source.sensors.screenshots(x77.a, this)
                        if (shots === suspended) {
                            return suspended
                        }
                    } else {
                        state = scope
                        label = 3
                        shots = source.sensors.screenshots(sensorIds, this)
                        if (shots === suspended) {
                            return suspended
                        }
                    }
                }
                1 -> {
                    // Resuming a single shot rebuilds the map from the saved index and the shot in
                    // result.
                    val index = stringArg as Int?
                    ResultChecks.throwOnFailure(result)
                    shots = Collections.singletonMap(index, result)
                }
                else -> {
                    // Labels 2 and 3 resume with the whole map as result.
                    ResultChecks.throwOnFailure(result)
                    shots = result
                }
            }
            return shots as Map<*, *>?
        } catch (t: Throwable) {
            Helpers.logScopeError(scope, "Failed to screenshot. cause: " + Throwables.describe(t), null, 2)
            return null
        }
    }


    // Handles kind 21. It fetches JSON over HTTPS and passes it to onSuccess, or passes a message
    // to onError. label 1 marks the success callback, 2 a bad status, and 3 an exception.
    private fun fetchJson(result: Any?): Any? {
        val onError = capturedArg as ErrorMessageHandler
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
        } else if (label == 3) {
            // label 3 means onError from the catch path has run, so its failure is rethrown
            // outside the try.
            ResultChecks.throwOnFailure(result)
            return unit
        } else if (label != 1 && label != 2) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            // At labels 1 and 2 a callback has finished. A failure from either is rethrown inside
            // the try, so it reaches the catch and onError runs again with label 3.
            if (label != 0) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            // The connection is opened and read synchronously within this step, with no suspension
            // until a callback. A non-HTTPS URL fails the cast, and the ClassCastException goes to
            // onError.
            val connection: URLConnection = JsonEndpoint.urlOf(state as JsonEndpoint).openConnection()
            val httpsConnection = connection as HttpsURLConnection
            httpsConnection.requestMethod = "GET"
            httpsConnection.setRequestProperty("Accept", "application/json")
            // Each entry of the map in stringArg becomes a request header, with keys and values
            // cast to String.
            for (entry in (stringArg as Map<*, *>).entries) {
                httpsConnection.setRequestProperty(entry.key as String?, entry.value as String?)
            }
            val responseCode = httpsConnection.responseCode
            // Only status 200 counts as success. Any other code, such as 204, goes to onError as
            // "Bad response code: 204".
            if (responseCode == 200) {
                val inputStream: InputStream = httpsConnection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                try {
                    // Lines are appended without separators, so line breaks in the response are
                    // dropped before parsing.
                    while (true) {
                        val line = reader.readLine() ?: break
                        builder.append(line)
                    }
                } finally {
                    // The reader and the stream are closed even when reading throws.
                    reader.close()
                    inputStream.close()
                }
                // A body that is not a JSON object makes this constructor throw, and the catch
                // passes the message to onError.
                val body = JSONObject(builder.toString())
                val onSuccess = secondArg as JsonHandler
                label = 1
                if (onSuccess.invoke(body, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // label 2 records that onError was called for a bad status.
            label = 2
            if (onError.invoke("Bad response code: " + responseCode, this) === suspended) {
                return suspended
            }
            return unit
        } catch (e: Exception) {
            // A null exception message falls back to the exception's toString.
            val message = e.message
            val text = message ?: e.toString()
            label = 3
            if (onError.invoke(text, this) === suspended) {
                return suspended
            }
            return unit
        }
    }


    // Handles kind 18. It makes one process call with the input and both stage handlers. The
    // outcome is returned as is, whether the call completes at once or resumes at label 1.
    private fun configureUserObjects(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val processor = state as Processor
        val input = stringArg as ProcessInput
        val firstStage = secondArg as StageHandler
        val secondStage = capturedArg as StageHandler
        label = 1
        val outcome = processor.process(input, firstStage, secondStage, this)
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    // Handles kind 19. It requests a SendChannelCMD for the device and builds a ChannelCommand
    // from the channel id, the target's name and payload, and the response string.
    private fun buildChannelCommand(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        val channelId: String?
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the channel id comes back from stringArg, because state still holds the
            // channel but the id was captured before suspension.
            channelId = stringArg as String?
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val channel = state as DeviceChannel
            channelId = channel.channelId
            val device = secondArg as DeviceInfo
            // The id is saved before the request so that a resumed call uses the id read at label
            // 0.
            stringArg = channelId
            label = 1
            outcome = channel.requestCommand(device, ChannelCommandType.SendChannelCMD, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val response = outcome as String?
        val target = capturedArg as ChannelTarget
        // The response is cast to String? without checks, so a null response gives a command with
        // a null response.
        return ChannelCommand(channelId, target.name, response, target.payload)
    }

    // Handles kind 20. It connects the session in Play mode with the connector's stream options
    // and returns Unit on success or failure.
    private fun connectSensor(result: Any?): Any? {
        val connector = stringArg as SensorConnector
        val session = state as SensorSession
        val suspended = COROUTINE_SUSPENDED
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
        } else if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (label == 0) {
                // The play request takes its stream options from the connector's config at the
                // moment of the call.
                val request = PlayRequest(connector.config.streamOptions)
                label = 1
                if (session.connect(ConnectMode.Play, request, this) === suspended) {
                    return suspended
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
        } catch (e: Exception) {
            // Any Exception, thrown now or delivered on resume, is logged with the connector's
            // description and the sensor id. A Throwable that is not an Exception propagates.
            Logger.logError(
                connector.describe(session) + " connect failed: sensorId=" + session.sensorId() +
                    ", err:" + Throwables.describe(e) + "!",
                6,
                null,
                null,
            )
            // Both listeners from the slots go to onConnectFailed after the error is logged.
            connector.onConnectFailed(session, secondArg as SensorListener?, capturedArg as SensorListener?)
        }
        // Unit is returned after a successful connect and after a handled failure alike.
        return Unit
    }


}
