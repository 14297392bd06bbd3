/*
 * Bundles many unrelated callbacks and helpers into one class, where the kind number fixed by the
 * chosen constructor decides what value holds. Each method casts value to the one type it needs,
 * so calling a method on an instance of another kind fails with ClassCastException. Kind 6 wraps a
 * protobuf CodedOutputStream and registers itself as that stream's writer, so the write methods
 * and nested group writes all reach the same stream. Kind 4 keeps a per-thread map behind getMap,
 * putAll and clear. The other methods pass task, load, playback, billing and Flutter channel
 * results on to whatever object value holds.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import com.facebook.internal.Utility
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.widget.EditText
import com.android.billingclient.api.ProxyBillingActivityV2
import java.io.IOException
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.Json
import io.ktor.http.contentType
import io.ktor.client.statement.HttpResponse as HttpResponse2
import io.ktor.client.request.header
import io.ktor.http.content.OutgoingContent as OutgoingBody
import kotlinx.serialization.builtins.nullable
import com.google.protobuf.CodedOutputStream as ProtoWriteContext
import com.google.protobuf.MessageLite as u07

class AccountStore : MapBacked, DisplayQuery, Combiner, LoadEventListener, StatusCallback, BiActionCallback, PlaybackListener, MethodChannel.MethodCallHandler, OnCompleteListener<Any?>, ActivityResultHandler {
    /**
     * Set by the constructor and never changed afterwards; toString reads it, and kind 1 marks a
     * feature group built by resolveFeatureGroup.
     */
    @JvmField
    val kind: Int

    /**
     * Holds state whose type depends on kind; it is public and mutable, so replacing it with an
     * object of another type makes the casting methods throw.
     */
    @JvmField
    var value: Any? = null

    /**
     * Any kind not listed gets an empty HashSet. (Kind 2 is ParticipantApiClient and kind 20
     * UserInfoStore now.)
     */
    constructor(kind: Int) {
        this.kind = kind
        // Picks the starting state from kind; for example, AccountStore(12) starts with an empty
        // ConcurrentHashMap, and AccountStore(3) falls through to the HashSet branch.
        when (kind) {
            4 -> {
                ThreadLocal<Any?>()
                // Kind 4 state is a ThreadLocal that starts empty on every thread, so getMap
                // reports null on a thread until putAll runs there.
                this.value = ThreadLocal<Any?>()
            }
            10 -> this.value = Any()
            12 -> this.value = ConcurrentHashMap<Any?, Any?>()
            18 -> this.value = SubtitleFeatureFactory(6)
            else -> this.value = HashSet<Any?>()
        }
    }

    constructor(value: WrapperHolder) {
        this.kind = 21
        this.value = value
    }

    /**
     * Kind 7 stores a dialog URI built from action, with the bundle entries passed as the URI
     * parameters; a null bundle is replaced by an empty one.
     */
    constructor(bundle: Bundle?, action: String) {
        this.kind = 7
        val parameters = bundle ?: Bundle()
        // Actions equal to a TournamentActionType raw value use the fb.gg host with path
        // /dialog/<action>; any other action goes to Utils.baseUrl() with the SDK domain put in
        // front of the path.
        val rawValues = TournamentActionType.values().map { it.rawValue }

        this.value = if (rawValues.contains(action)) {
            Utility.buildUri("fb.gg", "/dialog/$action", parameters)
        } else {
            Utility.buildUri(Utils.baseUrl(), FacebookSdkBase.domain() + "/dialog/" + action, parameters)
        }
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 6 wraps the stream, so every write method below encodes into it.
     */
    constructor(output: ProtoWriteContext) {
        this.kind = 6
        ByteUtilsKt.requireNonNullValue(output, "output")
        this.value = output
        // writeGroup reads this back-reference: the schema writes the group body through
        // output.writer, which is this object, so nested fields reach the same stream.
        output.writer = this
    }

    constructor(text: EditText) {
        this.kind = 9
        // Kind 9 holds a MultiHandler2 built around the given EditText, not the EditText itself.
        this.value = MultiHandler2(text)
    }

    companion object {
        /**
         * Volatile, so a value stored by one thread is visible to the others; nothing in this
         * class assigns it.
         */
        @JvmField
        @Volatile
        var sharedInstance: AccountStore? = null

        /**
         * Returns true for 48 through 57, 35 and 42, the character codes of the digits, '#' and
         * '*'; for example, 53 gives true, while 47 and 65 give false.
         */
        @JvmStatic
        fun isDtmfKey(code: Int): Boolean {
            return 48 <= code && code <= 57 || code == 35 || code == 42
        }

    }


    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, data: Boolean) {
        (value as ProtoWriteContext).writeBool(fieldNumber, data)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, data: com.google.protobuf.ByteString) {
        (value as ProtoWriteContext).writeBytes(fieldNumber, data)
    }

    /**
     * Writes a double as a 64-bit fixed field holding its raw IEEE bits, so NaN payloads are kept;
     * 1.0 is written as 0x3FF0000000000000.
     */
    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, data: Double) {
        val output = value as ProtoWriteContext
        output.writeFixed64(fieldNumber, java.lang.Double.doubleToRawLongBits(data))
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, data: Int) {
        (value as ProtoWriteContext).writeInt32(fieldNumber, data)
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, data: Int) {
        (value as ProtoWriteContext).writeFixed32(fieldNumber, data)
    }

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, data: Long) {
        (value as ProtoWriteContext).writeInt64(fieldNumber, data)
    }

    /**
     * Unlike the other writers, this one takes the value before the field number; the float's raw
     * bits go out as a fixed 32-bit field, so 1.0f becomes 0x3F800000.
     */
    @Throws(IOException::class)
    fun writeFloat(data: Float, fieldNumber: Int) {
        val output = value as ProtoWriteContext
        output.writeFixed32(fieldNumber, java.lang.Float.floatToRawIntBits(data))
    }

    /**
     * Brackets the message with a start-group tag (wire type 3) and an end-group tag (wire type 4)
     * for the same field number, while the schema writes the body in between; the three steps must
     * stay in this order.
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any?, schema: ye8) {
        val output = value as ProtoWriteContext
        val lite = message as u07
        output.writeTag(fieldNumber, 3)
        schema.i(lite, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, data: Int) {
        (value as ProtoWriteContext).writeInt32(fieldNumber, data)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, data: Long) {
        (value as ProtoWriteContext).writeUInt64(fieldNumber, data)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: ye8) {
        (value as ProtoWriteContext).writeMessage(fieldNumber, message as u07, schema)
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, data: Int) {
        (value as ProtoWriteContext).writeFixed32(fieldNumber, data)
    }

    @Throws(IOException::class)
    fun writeRawInt64(fieldNumber: Int, data: Long) {
        (value as ProtoWriteContext).writeFixed64(fieldNumber, data)
    }

    /**
     * Maps signed values to small unsigned ones before varint encoding: 0 becomes 0, -1 becomes 1,
     * 1 becomes 2 and -2 becomes 3. For -1, shr 31 gives -1 and shl 1 gives -2, and their xor is
     * 1.
     */
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, data: Int) {
        // zigzag encoding
        val n = (data shr 31) xor (data shl 1)
        (value as ProtoWriteContext).writeUInt32(fieldNumber, n)
    }

    /**
     * Applies the same mapping over 64 bits with a shift of 63; Long.MIN_VALUE becomes all one
     * bits, which is written as the largest unsigned 64-bit varint.
     */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, data: Long) {
        // zigzag encoding
        val n = (data shr 63) xor (data shl 1)
        (value as ProtoWriteContext).writeUInt64(fieldNumber, n)
    }

    /**
     * Writes enum numbers as unsigned 32-bit varints.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, data: Int) {
        (value as ProtoWriteContext).writeUInt32(fieldNumber, data)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, data: Long) {
        (value as ProtoWriteContext).writeFixed64(fieldNumber, data)
    }

    override fun onStateChanged(info: FrameInfo) {
    }

    /**
     * Serializes the ServiceConfig held in value into a parcel and sends it through the remote
     * side of the proxy taken from t, with transaction code 1 and flags 1.
     */
    override fun accept(t: Any?, u: Any?) {
        val completion = u as TaskCompletionSource<Any?>
        val proxy: AidlProxy = (t as TelemetryServiceClient2).service() as TelemetryServiceProxy
        val config = value as ServiceConfig
        val parcel = proxy.obtainParcel()
        ParcelWriter.write(parcel, config)
        // The parcel is recycled even when transact throws; in that case the exception propagates
        // and completion is left without a result.
        try {
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // Completes the task with null only after transact has returned.
        completion.setResult(null)
    }

    /**
     * The status sink gets the new snapshot before the handler's a(4).b() runs; onSessionMessage
     * drives the same handler with a(3) and pushes no snapshot.
     */
    override fun onEvent(event: PlaybackEvent) {
        val session = (value as LogEventHolder).session
        (session.state.statusSink as StatusSink).update(event.snapshot())
        (session.state.handler as t59).a(4).b()
    }

    override fun onStatus(status: Int) {
    }

    /**
     * Does nothing on a thread that never stored a map; otherwise it empties the stored map and
     * then drops the thread's entry, so getMap returns null afterwards.
     */
    override fun clear() {
        val holder = value as ThreadLocal<Any?>
        val map = holder.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            holder.remove()
        }
    }

    /**
     * Replaces this thread's map with a copy, so later changes to the caller's map are not seen; a
     * null argument stores null, which makes getMap return null.
     */
    override fun putAll(map: Map<*, *>?) {
        val copy = if (map != null) HashMap<Any?, Any?>(map) else null
        (value as ThreadLocal<Any?>).set(copy)
    }

    override fun onLoadCanceled(loadTask: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    override fun onSessionMessage(message: EventBase) {
        message as PlaybackEvent
        ((value as LogEventHolder).session.state.handler as t59).a(3).b()
    }

    /**
     * Returns a fresh HashMap copy of this thread's map, so callers cannot change the stored one;
     * returns null when nothing was stored on this thread.
     */
    override fun getMap(): Map<*, *>? {
        val map = (value as ThreadLocal<Any?>).get() as Map<*, *>?
        if (map != null) {
            return HashMap<Any?, Any?>(map)
        }
        return null
    }

    /**
     * Builds a new UiHelper from the held context on every call, with no caching.
     */
    override fun get(): Any? {
        val context = (value as ContextHolder).context as Context
        return UiHelper(context)
    }

    override fun onFloatEvent(index: Int, offset: Float) {
    }

    /**
     * Finds defaultValue in holder.values and adds padding.offset to that position. padding.mapper
     * combines the result with key to produce another shifted position, which is shifted back to
     * pick the answer. With values [a, b, c], offset 1 and name b, the mapper gets 2; if it
     * returns 3, the result is c. A missing name passes offset minus 1, and a null from the mapper
     * gives null.
     */
    override fun combine(key: Any?, defaultValue: Any?): Any? {
        val name = defaultValue as String
        val holder = value as PaddedNumberHolder
        val padding = holder.padding
        val mapper = padding.mapper
        val values = holder.values
        val index = mapper.apply(key, values.indexOf(name) + padding.offset) as Int?
        if (index != null) {
            return values[index - padding.offset] as String
        }
        return null
    }

    /**
     * Reads Sync.enabled while holding Sync.lock. When it is false, the manager's listener gets an
     * IOException wrapping a ConcurrentModificationException, and complete() is skipped.
     */
    override fun onLoadCompleted(loadTask: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val manager = value as AccountManager2
        val enabled: Boolean = synchronized(Sync.lock) {
            Sync.enabled
        }
        if (!enabled) {
            val e = IOException(ConcurrentModificationException())
            (manager.callback as Listener).onError(e)
            return
        }
        manager.complete()
    }

    /**
     * Checks cancellation before success, so a canceled task only calls cancel(false). A failed
     * task passes its exception to n, and a failed task with no exception goes to
     * TaskErrors.missingException().
     */
    override fun onComplete(task: Task<Any?>) {
        val future = value as dfb
        if ((task as Task<*>).isCanceled) {
            future.cancel(false)
            return
        }
        if (task.isSuccessful()) {
            future.m(task.getResult())
            return
        }
        val e = task.getException()
        if (e != null) {
            future.n(e)
            return
        }
        TaskErrors.missingException()
    }

    /**
     * Sends the billing response code and the intent's extras to the activity's result receiver
     * when one is set. Any outcome other than resultCode -1 (Activity.RESULT_OK) with responseCode
     * 0 is logged, and the activity is finished in every case.
     */
    override fun p(o: Any?) {
        val activity = value as ProxyBillingActivityV2
        val result = o as ex
        val data: Intent? = result.w
        val responseCode = nia.e(data, "ProxyBillingActivityV2").a
        val receiver: ResultReceiver? = activity.z
        if (receiver != null) {
            // With no intent, the receiver still gets the response code, but with null extras.
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.g
        if (!(resultCode == -1 && responseCode == 0)) {
            val tag = "ProxyBillingActivityV2"
            val message =
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's " + "responseCode: " + responseCode
            nia.h(tag, message)
        }
        activity.finish()
    }

    /**
     * Searches depth-first over subsets of list, starting at index i, with list1 holding the
     * optional features chosen so far. Each step first tries including list[i], then excluding it,
     * and returns the first supported group. For [A, B], the order tried is features plus {A, B},
     * {A}, {B}, then nothing, so earlier items win; n items can cost 2^n checks. Start it with i =
     * 0 and an empty list1.
     */
    fun resolveFeatureGroup(
        holder: FeatureHolder, list: ArrayList<*>, i: Int, list1: List<*>
    ): FeatureGroupResult {
        if (i >= list.size) {
            // Set.plus returns an insertion-ordered LinkedHashSet, which is the type the kind 1
            // toString casts value to.
            val set = (holder.features as Set<*>).plus(list1)
            val sb = java.lang.StringBuilder()
            sb.append("getFeatureListResolvedByPriority: features = ")
            sb.append(set)
            sb.append(", useCases = ")
            sb.append(holder.useCases as List<*>)
            Logger.debug("DefaultFeatureGroupResolver", sb.toString())
            val clock = value as ClockSource
            // Passes this kind 1 group to CameraSupport.validate; the returned SupportedGroup
            // wraps a second, equal group built from the same set.
            val group = AccountStore(set, 1)
            // A single unsupported feature rejects the whole combination before validation runs.
            for (element in set) {
                val feature = element as CameraFeature
                if (!feature.isSupported(holder, clock)) {
                    Logger.debug("CameraInfoInternal", "$feature is not supported.")
                    return UnsupportedGroup
                }
            }
            // Only these two exception types are turned into an unsupported result; any other
            // exception propagates to the caller.
            try {
                CameraSupport.validate(clock, holder, group)
            } catch (e: IllegalArgumentException) {
                Logger.error("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return UnsupportedGroup
            } catch (e: CameraAccessError) {
                Logger.error("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return UnsupportedGroup
            }
            return SupportedGroup(AccountStore(set, 1))
        }
        val next = i + 1
        val result = resolveFeatureGroup(holder, list, next, list1 + list[i])
        if (result is SupportedGroup) {
            return result
        }
        return resolveFeatureGroup(holder, list, next, list1)
    }

    /**
     * When holder.channel is null, no branch runs and result is never answered.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val holder = value as SensitiveContentHolder
        val channel = holder.channel as fi8?
        if (channel != null) {
            var sensitivity = 2
            when (call.method) {
                "SensitiveContent.getContentSensitivity" -> {
                    try {
                        val current = channel.a()
                        if (current != 0) {
                            if (current != 1) {
                                if (current != 2) {
                                    sensitivity = 3
                                }
                            } else {
                                sensitivity = 1
                            }
                        } else {
                            sensitivity = 0
                        }
                        result.success(sensitivity)
                        return
                    } catch (e: IllegalStateException) {
                        result.error("error", e.message, null)
                    } catch (e: IllegalArgumentException) {
                        result.error("error", e.message, null)
                    }
                }
                "SensitiveContent.setContentSensitivity" -> {
                    // The Int cast runs before the try, so a non-Int argument throws
                    // ClassCastException instead of reaching result.error.
                    val intValue = call.arguments as Int
                    try {
                        val target = holder.channel as fi8
                        // Indexes 0 and 1 pass through and 2 keeps the default of 2. Any other
                        // index is reported through ErrorLogHelper.fail and, if that returns,
                        // applied as 0.
                        if (intValue != 0) {
                            if (intValue == 1) {
                                sensitivity = 1
                            } else if (intValue != 2) {
                                ErrorLogHelper.fail(CallHelpers.wrap(intValue, "contentSensitivityIndex ", " not known to the SensitiveContentChannel."))
                                sensitivity = 0
                            }
                        } else {
                            sensitivity = 0
                        }
                        target.b(sensitivity)
                        result.success(null)
                        return
                    } catch (e: IllegalStateException) {
                        result.error("error", e.message, null)
                    } catch (e: IllegalArgumentException) {
                        result.error("error", e.message, null)
                    }
                }
                "SensitiveContent.isSupported" -> {
                    // Supported only from API level 35 onward.
                    result.success(Build.VERSION.SDK_INT >= 35)
                    return
                }
                else -> {
                    result.notImplemented()
                    return
                }
            }
        }
    }

    override fun toString(): String {
        // Every kind other than 1 falls back to the default identity string.
        when (kind) {
            1 -> {
                return "ResolvedFeatureGroup(features=" + (value as LinkedHashSet<*>?) + ")"
            }
            else -> return super.toString()
        }
    }

    /**
     * Reports every error to the listener and returns the same errorAction however many times the
     * load has failed, so errorCount has no effect.
     */
    override fun onLoadError(loadTask: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): RetryDecision {
        ((value as AccountManager2).callback as Listener).onError(error)
        return LoadErrorActions.errorAction
    }
}
