/*
 * Bundles many unrelated adapters into one class whose behaviour is chosen by `kind`, with two
 * untyped slots, `primary` and `secondary`, holding that adapter's state. Each constructor sets
 * `kind` and fills the slots, and each interface method or helper casts the slots to the types it
 * expects. A caller must therefore only invoke the methods that match the constructor it used; any
 * other call fails with a ClassCastException, or with a NullPointerException on an empty slot.
 * Only `onSuccess` and `onFailure` branch on `kind`. Every other method trusts the slot types
 * outright.
 */
package unnamed

import androidx.media3.exoplayer.upstream.ParsingLoadable
import kotlinx.serialization.KSerializer
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.FutureCallback
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.OutputConfiguration
import android.media.MediaCodec
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import com.netviewtech.sdk.ffmpeg.jni.NetvueAndroidFFMpeg
import java.io.IOException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import androidx.appcompat.view.ActionMode as SupportActionMode
import androidx.appcompat.view.ActionMode.Callback as ActionModeCallback
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist as MediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist as MultivariantPlaylist
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.MediaSourceEventListener
import unnamed.SequentialFileReader as ByteFileReader
import unnamed.StreamInfo as Nvt4Section
import unnamed.ChannelWrapper as MethodChannelHolder
import unnamed.PluginBridgeRegistrar as ProgressTarget
import unnamed.Aead as AeadPrimitive
import androidx.media3.exoplayer.drm.DrmSessionEventListener as EventHandler
import io.ktor.client.plugins.logging.Logger as ConsoleLogger

class TaskQueue : ActionModeCallback, FutureCallback<Any?>, ParametrizedCache, SuccessContinuation<Any?, Any?>,
    DataSourceFactory, PlaylistParserFactory, MessageLogger, KeyEventResponder, FailureListener,
    MediaSourceEventListener, EventHandler, TimestampSeeker {

    /**
     * First state slot; its type depends on `kind`, for example a Mutex, a Context, a
     * CameraDevice, a GaloisField or a map of registered constructors.
     */
    var primary: Any? = null
    /**
     * Second state slot, paired with `primary`; for the event forwarding methods it must be an
     * EventForwardingSource, for the seeker a ParsableByteArray, and so on per constructor.
     */
    var secondary: Any? = null

    /**
     * Selects the branch in `onSuccess` and `onFailure`; other methods ignore it and rely on the
     * slot types alone.
     */
    var kind = 0

    /**
     * Kinds other than 19, 23 and 27 leave both slots null, so only methods that never touch the
     * slots may be used on such an instance.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Kind 19 backs runLatest and 27 backs the primitive registration methods (24, the
        // FFmpeg decoder, is FfmpegFrameDecoder now).
        when (kind) {
            19 -> {
                primary = Mutex()
                secondary = LinkedHashMap<String, Job>()
            }
            23 -> {}
            27 -> {
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
            }
        }
    }

    /**
     * The parameters are in (second, first) order, unlike the four-argument constructor; `second`
     * goes to `secondary` and `first` to `primary`.
     */
    constructor(second: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.secondary = second
        this.primary = first
    }

    /**
     * `flag` is accepted but not stored; the instance state is the same as with the three-argument
     * form apart from parameter order.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * Kind 7 pairs a device with its handler parameters for `createCaptureSession`.
     */
    constructor(camera: CameraDevice, params: CameraDeviceParams) {
        kind = 7
        this.primary = camera
        this.secondary = params
    }

    /**
     * The application context is stored instead of the one passed in, so the data sources built
     * later do not hold an activity.
     */
    constructor(context: Context, factory: HttpSourceFactory) {
        kind = 12
        this.primary = context.applicationContext
        this.secondary = factory
    }

    /**
     * Kind 12 builds a default HttpSourceFactory; any other kind keeps the context exactly as
     * given plus a one-thread-style SimpleExecutor(1), which is the state `process` expects.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        if (kind == 12) {
            val factory = HttpSourceFactory(0)
            this.primary = context.applicationContext
            this.secondary = factory
        } else {
            this.primary = context
            this.secondary = SimpleExecutor(1)
        }
    }

    /**
     * Only kind 25 fills the slots, with the device quirk (null when the device has none) and a
     * holder for `value`; for other kinds `value` is dropped.
     */
    constructor(value: String, kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                primary = DeviceQuirks.get(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
                secondary = StringHolder().also {
                    it.value = value
                }
            }
        }
    }

    /**
     * The handler adapter wraps this instance, so calls arriving on the channel are routed back
     * here; it is attached only after the channel is stored in `primary`.
     */
    constructor(messenger: BinaryMessenger) {
        kind = 26
        val handler = CallHandlerAdapter(this, 17)
        val channel = MethodChannelHolder(
            messenger,
            "flutter/platform_views_2",
            StandardCodecHolder.INSTANCE,
            null,
            13
        )
        primary = channel
        channel.setHandler(handler)
    }

    /**
     * A null `maxAge` makes `isStale` report every entry as stale.
     */
    constructor(maxAge: Long?) {
        kind = 13
        val store = EntryStore()
        this.primary = maxAge
        secondary = store
    }

    /**
     * Kind 18 serves `handleEvent`: `primary` sends key data over the channel, `secondary` builds
     * the combined character.
     */
    constructor(channel: ChannelHolder) {
        kind = 18
        secondary = CharacterCombiner()
        this.primary = channel
    }

    constructor(loggerClass: Class<*>, channel: ChannelHolder) {
        kind = 20
        this.primary = channel
        // The log method is looked up reflectively; a missing method falls back to the channel logger.
        this.secondary = try {
            loggerClass.getDeclaredMethod("i", String::class.java, String::class.java)
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * Kind 9 serves `get`; the concurrent map is keyed by Java class.
     */
    constructor(compute: SerializerCompute) {
        kind = 9
        this.primary = compute
        secondary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * The zero pattern is created once per instance so it can be reused rather than rebuilt for
     * each sample.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 11
        this.primary = cryptoInfo
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Kind 28 serves the timestamp seeker; the byte array is reused across searches and emptied by
     * `onSeekFinished`.
     */
    constructor(adjuster: TimestampAdjuster) {
        kind = 28
        this.primary = adjuster
        secondary = ParsableByteArray()
    }

    /**
     * The list is seeded with the constant polynomial 1, so the generator of degree d sits at
     * index d and `generators.last()` is always defined.
     */
    constructor(field: GaloisField) {
        kind = 29
        this.primary = field
        secondary = ArrayList<GaloisPolynomial>().also {
            it.add(GaloisPolynomial(field, intArrayOf(1)))
        }
    }

    /**
     * Every key set in `flagSet` must have an entry in `array`; a missing key yields null and the
     * non-null cast throws. Keys are appended in the flag set's order.
     */
    constructor(flagSet: FlagSet, array: SparseArray<*>) {
        kind = 2
        this.primary = flagSet
        val flags = flagSet.flags
        secondary = SparseArray<Any>(flags.size()).also { copy ->
            for (i in 0 until flags.size()) {
                val key = flagSet.keyAt(i)
                val data = array.get(key) as PlayerEventData
                copy.append(key, data)
            }
        }
    }

    /**
     * The registry maps are copied, so later registrations on this instance do not change
     * `registry`.
     */
    constructor(registry: PrimitiveRegistry) {
        kind = 27
        primary = HashMap(registry.constructors)
        secondary = HashMap(registry.wrappers)
    }

    private fun ignoreFailure(e: Throwable) {}

    /**
     * Handles success for kind 17 (a secure storage method call), kind 6 (a finished capture
     * session) and, for every other kind, releases a Surface and its SurfaceTexture.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            17 -> {
                val request = secondary as StorageRequest
                val plugin = request.plugin as SecureStoragePlugin
                val result = request.result as MethodChannel.Result
                try {
                    val call = request.call as MethodCall
                    // Each handled method answers `result` exactly once and returns. An unknown
                    // method name falls through to `notImplemented`.
                    when (call.method) {
                        "isDeviceSecure" -> {
                            result.success(plugin.storage.isDeviceSecure())
                            return
                        }
                        "isBiometricAvailable" -> {
                            result.success(plugin.storage.isBiometricAvailable())
                            return
                        }
                        "delete" -> {
                            // Removal is applied asynchronously with `apply()`, so `success` may
                            // reach the caller before the change is on disk.
                            val key = SecureStoragePlugin.resolveKey(plugin, call)
                            val editor = plugin.storage.preferences.edit()
                            editor.remove(key)
                            editor.apply()
                            result.success(null)
                            return
                        }
                        "deleteAll" -> {
                            val editor = plugin.storage.preferences.edit()
                            editor.clear()
                            editor.apply()
                            result.success(null)
                            return
                        }
                        "read" -> {
                            val key = SecureStoragePlugin.resolveKey(plugin, call)
                            // An absent key answers null without touching the cipher.
                            if (plugin.storage.preferences.contains(key)) {
                                val storage = plugin.storage
                                var value: String? = null
                                try {
                                    val stored = storage.preferences.getString(key, null)
                                    val options = storage.options
                                    // Values are stored raw only when plain text mode is on and
                                    // encryption is off; in every other case a stored value is
                                    // Base64 text of encrypted bytes.
                                    if (options.plainTextMode && !options.encryptionEnabled) {
                                        value = stored
                                    } else if (stored != null) {
                                        val decoded = Base64.decode(stored, 0)
                                        val decrypted = storage.cipher.decrypt(decoded)
                                        value = String(decrypted, SecureStorage.CHARSET)
                                    }
                                } catch (e: Exception) {
                                    // `handleError` decides whether the failure is recoverable; if
                                    // it returns true the same read runs once more and a second
                                    // failure goes to the outer catch.
                                    if (!storage.handleError("read", key, e)) {
                                        throw e
                                    }
                                    val stored = storage.preferences.getString(key, null)
                                    val options = storage.options
                                    if (options.plainTextMode && !options.encryptionEnabled) {
                                        value = stored
                                    } else if (stored != null) {
                                        val decoded = Base64.decode(stored, 0)
                                        val decrypted = storage.cipher.decrypt(decoded)
                                        value = String(decrypted, SecureStorage.CHARSET)
                                    }
                                }
                                result.success(value)
                                return
                            }
                            result.success(null)
                            return
                        }
                        "write" -> {
                            val key = SecureStoragePlugin.resolveKey(plugin, call)
                            // The value comes from the `value` entry of the arguments map; a
                            // missing or null value is answered with an error and nothing is
                            // written.
                            val value = (call.arguments as Map<*, *>)["value"] as String?
                            if (value != null) {
                                val storage = plugin.storage
                                try {
                                    storage.write(key, value)
                                } catch (e: Exception) {
                                    // Same retry rule as for reads: one retry when `handleError`
                                    // allows it, otherwise the exception reaches the outer
                                    // handler.
                                    if (!storage.handleError("write", key, e)) {
                                        throw e
                                    }
                                    storage.write(key, value)
                                }
                                result.success(null)
                                return
                            }
                            result.error("null", null, null)
                            return
                        }
                        "containsKey" -> {
                            val key = SecureStoragePlugin.resolveKey(plugin, call)
                            result.success(plugin.storage.preferences.contains(key))
                            return
                        }
                        "readAll" -> {
                            val storage = plugin.storage
                            // `readAll` follows the same one-retry pattern, with a null key passed
                            // to `handleError`.
                            val all = try {
                                storage.readAll()
                            } catch (e: Exception) {
                                if (!storage.handleError("readAll", null, e)) {
                                    throw e
                                }
                                storage.readAll()
                            }
                            result.success(all)
                            return
                        }
                        else -> {}
                    }
                    result.notImplemented()
                } catch (e: Exception) {
                    // For kind 17 `primary` must be StorageOptions. With `resetOnError` set, any
                    // failure wipes all stored entries and answers success with a message instead
                    // of an error; a failure while wiping is then reported as the error.
                    if ((primary as StorageOptions).resetOnError) {
                        try {
                            val editor = plugin.storage.preferences.edit()
                            editor.clear()
                            editor.apply()
                            result.success("Data has been reset")
                        } catch (resetError: Exception) {
                            StorageRequest.reportError(request, resetError)
                        }
                    } else {
                        StorageRequest.reportError(request, e)
                    }
                }
            }
            6 -> {
                val camera = secondary as CameraImpl
                // The finished session leaves the pending set first, so the emptiness check below
                // sees the current count.
                camera.pendingSessions.remove(primary as CaptureSession)
                val ordinal = camera.state.ordinal
                // The device is considered for closing only for state ordinals 1, 5 and 6, or 7
                // when `errorCode` is non-zero; for example ordinal 7 with error code 0 returns at
                // once and keeps the device open.
                if (ordinal != 1 && ordinal != 5) {
                    if (ordinal != 6 && (ordinal != 7 || camera.errorCode == 0)) {
                        return
                    }
                    camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null)
                }
                // The device is closed only when no other session is still pending, and the field
                // is cleared so it is closed once.
                if (camera.pendingSessions.isEmpty()) {
                    if (camera.cameraDevice != null) {
                        camera.debugLog("closing camera", null)
                        camera.cameraDevice.close()
                        camera.cameraDevice = null
                    }
                }
            }
            else -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
        }
    }

    /**
     * Scans forward from the current input position through at most 20000 bytes of MPEG program
     * stream packs, looking for the first system clock reference that passes `targetTimestamp`
     * after time-stamp unwrapping.
     */
    override fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult {
        val position = input.position
        // The window is the smaller of 20000 bytes and what remains in the input, so near the end
        // it shrinks; for example 5000 bytes left reads only 5000.
        val bytesToSearch = minOf(20000L, input.length - position).toInt()
        val buffer = secondary as ParsableByteArray
        buffer.reset(bytesToSearch)
        input.a(0, bytesToSearch, buffer.data)
        var lastPackEnd = -1
        var lastScrPosition = -1
        // Holds the newest reference seen below the target; TIME_UNSET means none yet.
        var lastScrTimestamp = TIME_UNSET

        while (buffer.bytesLeft() >= 4) {
            // Scan for the next pack header.
            if (ByteReads.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)

            val scrValue = ScrReader.readScrValue(buffer)
            if (scrValue != TIME_UNSET) {
                // Unwrapping through the adjuster maps the raw clock value onto the same time base
                // as `targetTimestamp`.
                val scrTimestamp = (primary as TimestampAdjuster).unwrapNearest(scrValue)
                if (scrTimestamp > targetTimestamp) {
                    // If the first reference already passes the target, its timestamp and the
                    // search start are returned with type -1. Otherwise the position just past the
                    // previous reference is returned with type 0.
                    return if (lastScrTimestamp == TIME_UNSET) {
                        TimestampSearchResult(scrTimestamp, -1, position)
                    } else {
                        TimestampSearchResult(TIME_UNSET, 0, position + lastScrPosition)
                    }
                }
                lastScrPosition = buffer.position
                // Close enough to the target: stop scanning here.
                if (100000L + scrTimestamp > targetTimestamp) {
                    return TimestampSearchResult(TIME_UNSET, 0, position + lastScrPosition)
                }
                lastScrTimestamp = scrTimestamp
            }

            // Skip the rest of the pack: stuffing, optional system header and the PES packets.
            val limit = buffer.limit
            run skipPack@{
                // Each check below moves to the limit when the pack is cut off by the window end,
                // so the outer loop stops instead of reading past the data.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                buffer.skipBytes(9)
                // Only the low three bits of this byte give the stuffing length, so at most 7
                // stuffing bytes are skipped.
                val stuffingLength = buffer.readUnsignedByte() and 7
                if (buffer.bytesLeft() < stuffingLength) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                buffer.skipBytes(stuffingLength)
                if (buffer.bytesLeft() < 4) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                if (ByteReads.peekInt(buffer.position, buffer.data) == 443) {
                    buffer.skipBytes(4)
                    val systemHeaderLength = buffer.readUnsignedShort()
                    if (buffer.bytesLeft() < systemHeaderLength) {
                        buffer.setPosition(limit)
                        return@skipPack
                    }
                    buffer.skipBytes(systemHeaderLength)
                }
                while (buffer.bytesLeft() >= 4) {
                    val startCode = ByteReads.peekInt(buffer.position, buffer.data)
                    // The loop skips packets until it meets the next pack header (442), the code
                    // 441 or a word without the 00 00 01 prefix.
                    if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                        break
                    }
                    buffer.skipBytes(4)
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(limit)
                        break
                    }
                    val packetLength = buffer.readUnsignedShort()
                    // The jump is clamped to the limit, so a length that runs past the window
                    // stops at its end.
                    buffer.setPosition(minOf(buffer.limit, buffer.position + packetLength))
                }
            }
            // Records where the last complete pack ended, relative to the window start; it is used
            // when every reference stays below the target.
            lastPackEnd = buffer.position
        }

        if (lastScrTimestamp != TIME_UNSET) {
            // All references were more than 100000 units below the target: the newest one is
            // returned with type -2 and the end of the last pack as the place to continue from.
            return TimestampSearchResult(lastScrTimestamp, -2, position + lastPackEnd)
        }
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE
    }

    override fun onUpstreamDiscarded(windowIndex: Int, periodId: MediaPeriodId?, loadData: MediaLoadData) {
        // Events whose period cannot be mapped are dropped; mapped ones are posted on the source's
        // handler. Upstream-discarded uses dispatch variant 1 and format-changed variant 0 of the
        // same dispatch type.
        adjustEventParameters(windowIndex, periodId)?.also { pair ->
            ((secondary as EventForwardingSource).eventHandler as HandlerWrapper).post(
                MediaLoadDataDispatch(this, pair, loadData, 1)
            )
        }
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, periodId: MediaPeriodId?, loadData: MediaLoadData) {
        adjustEventParameters(windowIndex, periodId)?.also { pair ->
            ((secondary as EventForwardingSource).eventHandler as HandlerWrapper).post(
                MediaLoadDataDispatch(this, pair, loadData, 0)
            )
        }
    }

    override fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        return (primary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * Two-level cache: the first level maps a class to an entry, the second maps the list of
     * wrapped type arguments to a boxed result. Computation runs outside any lock, so two threads
     * may both compute, but `putIfAbsent` makes every caller return the box that was stored first.
     */
    override fun get(type: KClass<*>, types: ArrayList<Any?>): Any? {
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val jClass = type.java
        var entry: Any? = cache[jClass]
        if (entry == null) {
            entry = ParametrizedCacheEntry()
            val raced = cache.putIfAbsent(jClass, entry)
            // Another thread stored an entry first; its entry is used so both threads share one
            // second-level map.
            if (raced != null) {
                entry = raced
            }
        }

        val keys = ArrayList<Any?>(types.size)
        for (item in types) {
            keys.add(KTypeWrapper(item as kotlin.reflect.KType))
        }

        val serializers = (entry as ParametrizedCacheEntry).serializers as ConcurrentHashMap<Any, Any>
        var cached: Any? = serializers[keys]
        if (cached == null) {
            // A failure is stored as a Result.failure value instead of being thrown, so it is
            // cached like a success and later calls for the same arguments return it without
            // recomputing.
            val computed: Any =
                try {
                    (this.primary as SerializerCompute).invoke(type, types) as KSerializer<*>
                } catch (t: Throwable) {
                    Result.failure<Any?>(t)
                }
            val box = ResultBox(computed)
            cached = serializers.putIfAbsent(keys, box)
            if (cached == null) {
                cached = box
            }
        }

        return (cached as ResultBox).value
    }

    override fun onLoadCompleted(windowIndex: Int, periodId: MediaPeriodId?, loadEventInfo: LoadEventInfo, loadData: MediaLoadData) {
        // Completed loads post LoadEventDispatch with variant 1; started and canceled loads use 0
        // and 2.
        adjustEventParameters(windowIndex, periodId)?.also { pair ->
            ((secondary as EventForwardingSource).eventHandler as HandlerWrapper).post(
                LoadEventDispatch(this, pair, loadEventInfo, loadData, 1)
            )
        }
    }

    /**
     * The wrapped callback is told first, then the delegate's action mode UI is torn down.
     */
    override fun onDestroyActionMode(mode: SupportActionMode) {
        val callback = primary as ActionModeCallback
        callback.onDestroyActionMode(mode)
        val delegate = secondary as ActivityDelegate
        if (delegate.actionModePopup != null) {
            // Cancels a popup show that is still queued on the decor view, so it cannot appear
            // after the mode is gone.
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // A running fade is cancelled before a new fade to full transparency starts, so two
            // animations never act on the view at once.
            val previous = delegate.fadeAnimation
            previous?.cancel()
            val animation = ViewHelper.animate(delegate.actionModeView)
            animation.alpha(0f)
            delegate.fadeAnimation = animation
            animation.setListener(FadeOutListener(this, 2))
        }
        // The finished mode is reported before the field is cleared, so the listener still
        // receives the mode object.
        delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val group = delegate.subDecor
        ViewInsets.requestApplyInsets(group)
        delegate.updateActionModeState()
    }

    /**
     * Failures are reported through the same path as errors from the storage method calls.
     */
    override fun onError(e: Exception) {
        StorageRequest.reportError(secondary as StorageRequest, e)
    }

    override fun onLoadStarted(windowIndex: Int, periodId: MediaPeriodId?, loadEventInfo: LoadEventInfo, loadData: MediaLoadData) {
        adjustEventParameters(windowIndex, periodId)?.also { pair ->
            ((secondary as EventForwardingSource).eventHandler as HandlerWrapper).post(
                LoadEventDispatch(this, pair, loadEventInfo, loadData, 0)
            )
        }
    }

    /**
     * Only key down (0) and key up (1) events are forwarded; any other action is answered as not
     * handled at once, without touching the combiner.
     */
    override fun handleEvent(event: KeyEvent, callback: KeyHandledCallback) {
        val action = event.action
        if (action != 0 && action != 1) {
            callback.onHandled(false)
            return
        }

        val combiner = secondary as CharacterCombiner
        // The combiner sees the code point of every down or up event, so its output depends on the
        // order events arrive.
        val character = combiner.apply(event.unicodeChar)
        val isUp = action == KeyEvent.ACTION_UP
        val flags = event.flags
        // Meta state 0 gives the character the key would produce with no modifiers, next to
        // `codePoint`, which includes them.
        val plainCodePoint = event.getUnicodeChar(0)
        val codePoint = event.unicodeChar
        val keyCode = event.keyCode
        val scanCode = event.scanCode
        val metaState = event.metaState
        val source = event.source
        val deviceId = event.deviceId

        val repeatCount = event.repeatCount


        // The callback is wrapped twice, so the channel's reply reaches `callback` through two
        // adapters.
        val reply = ReplyAdapter(callback, 1)

        with(primary as ChannelHolder) {
            val channel = this.target as PlatformBridge

            val args = HashMap<String, Any>()
            args["type"] = if (isUp) "keyup" else "keydown"
            args["keymap"] = "android"
            args["flags"] = flags
            args["plainCodePoint"] = plainCodePoint
            args["codePoint"] = codePoint
            args["keyCode"] = keyCode
            args["scanCode"] = scanCode
            args["metaState"] = metaState
            args["character"] = character.toString()
            args["source"] = source
            args["deviceId"] = deviceId
            args["repeatCount"] = repeatCount

            channel.send(args, ReplyAdapter(reply, 2))
        }
    }

    override fun onLoadCanceled(windowIndex: Int, periodId: MediaPeriodId?, loadEventInfo: LoadEventInfo, loadData: MediaLoadData) {
        adjustEventParameters(windowIndex, periodId)?.also { pair ->
            ((secondary as EventForwardingSource).eventHandler as HandlerWrapper).post(
                LoadEventDispatch(this, pair, loadEventInfo, loadData, 2)
            )
        }
    }

    /**
     * Both overloads wrap the parser from `primary` in a filter built with the key list in
     * `secondary`.
     */
    override fun createPlaylistParser(multivariantPlaylist: MultivariantPlaylist, previousMediaPlaylist: MediaPlaylist): ParsingLoadable.Parser<Any?> {
        val factory = primary as PlaylistParserFactory
        val parser = factory.createPlaylistParser(multivariantPlaylist, previousMediaPlaylist)
        val keys = secondary as List<Any?>
        return KeyFilteringManifestParser(parser, keys)
    }

    /**
     * Only kind 6 tolerates a failed future; for every other kind a failure is turned into an
     * IllegalStateException that carries the cause.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            6 -> return
            else -> throw IllegalStateException(
                "Future should never fail. Did it get completed by GC?",
                e
            )
        }
    }

    override fun onLoadError(
        windowIndex: Int,
        periodId: MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        loadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Load errors post a dispatch carrying the exception and the canceled flag as well.
        adjustEventParameters(windowIndex, periodId)?.also { pair ->
            ((secondary as EventForwardingSource).eventHandler as HandlerWrapper).post(
                LoadErrorDispatch(this, pair, loadEventInfo, loadData, error, wasCanceled, 1)
            )
        }
    }

    /**
     * `o` is the app settings result of a previous task; `primary` holds the session id that may
     * be passed on.
     */
    override fun then(o: Any?): Task<Any?> {
        val settings = o as AppSettings?
        val task = secondary as CrashReportTask
        val controller = task.controller
        if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            // With no settings nothing is sent and an already completed task with a null result is
            // returned.
            return TaskUtils.forResult(null)
        }
        val unsentReports = CrashlyticsController.sendUnsentReports(controller)
        val coordinator = controller.reportingCoordinator
        val executor = controller.backgroundWorker.executor as WorkerExecutor
        val sessionId = if (task.includeSessionId) primary as String? else null
        // The returned task completes only when both the unsent-report send and the coordinator's
        // send have completed.
        return TaskUtils.whenAllList(
            Arrays.asList<Task<*>>(unsentReports, coordinator.sendReports(sessionId, executor))
        )
    }

    /**
     * Prefers the reflectively found static method with tag "Ktor Client"; if it is absent or
     * throws, the message goes to the channel's logger instead, so each message is logged once.
     */
    override fun log(message: String) {
        val logger = (primary as ChannelHolder).target as ConsoleLogger
        val logMethod = secondary as Method?
        if (logMethod == null) {
            logger.log(message)
            return
        }
        try {
            logMethod.invoke(null, "Ktor Client", message)
        } catch (t: Throwable) {
            logger.log(message)
        }
    }

    override fun onCreateActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        return (primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    override fun createDataSource(): DataSource {
        // A new data source, wrapping a fresh HTTP source from the factory, is built on every
        // call.
        return ContextDataSource(primary as Context, (secondary as HttpSourceFactory).createDataSource())
    }

    override fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        // Insets are requested before the wrapped callback prepares the menu.
        val delegate = secondary as ActivityDelegate
        val group = delegate.subDecor
        ViewInsets.requestApplyInsets(group)
        return (primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun createPlaylistParser(): ParsingLoadable.Parser<Any?> {
        val factory = primary as PlaylistParserFactory
        val parser = factory.createPlaylistParser()
        val keys = secondary as List<Any?>
        return KeyFilteringManifestParser(parser, keys)
    }

    /**
     * Points the reusable search buffer at an empty array so it drops its reference to the last
     * window's bytes.
     */
    override fun onSeekFinished() {
        val buffer = secondary as ParsableByteArray
        val empty = EmptyArrays.BYTES
        buffer.reset(empty.size, empty)
    }

    fun contains(flag: Int): Boolean {
        return (primary as FlagSet).flags.get(flag)
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun createCaptureSession(config: SessionConfigurationCompat) {
        val device = primary as CameraDevice
        val impl = config.impl
        // A missing state callback fails here with a NullPointerException before any other check.
        impl.stateCallback()!!
        val outputs = impl.outputConfigurations()
        if (outputs == null) {
            Errors.illegalArgument("Invalid output configurations")
            return
        }
        if (impl.executor() == null) {
            Errors.illegalArgument("Invalid executor")
            return
        }
        val cameraId = device.id
        for (output in outputs) {
            val physicalCameraId = (output as OutputConfigurationCompat).impl.physicalCameraId()
            // Physical camera ids are not applied on this path, so each non-empty id is only
            // logged and the output is still used.
            if (physicalCameraId != null && physicalCameraId.isNotEmpty()) {
                CameraLog.warn(
                    "CameraDeviceCompat",
                    Helpers.concat("Camera ", cameraId, ": Camera doesn't support physicalCameraId ", physicalCameraId, ". Ignoring.")
                )
            }
        }
        val callback = StateCallbackExecutorWrapper(impl.executor(), impl.stateCallback())
        val configurations = impl.outputConfigurations()
        val handler = (secondary as CameraDeviceParams).handler
        val input = impl.inputConfiguration()
        try {
            if (input != null) {
                val inputConfiguration = input.impl.inputConfiguration!!
                device.createReprocessableCaptureSessionByConfigurations(
                    inputConfiguration,
                    SessionConfigurationCompat.toOutputConfigurations(configurations),
                    callback,
                    handler
                )
                return
            }
            if (impl.sessionType() == 1) {
                // High-speed sessions take plain surfaces, so each output configuration is
                // unwrapped to its surface.
                val surfaces = ArrayList<Surface>(configurations.size)
                for (output in configurations) {
                    surfaces.add(((output as OutputConfigurationCompat).impl.outputConfiguration() as OutputConfiguration).surface)
                }
                device.createConstrainedHighSpeedCaptureSession(surfaces, callback, handler)
                return
            }
            device.createCaptureSessionByOutputConfigurations(
                SessionConfigurationCompat.toOutputConfigurations(configurations),
                callback,
                handler
            )
        } catch (e: CameraAccessException) {
            // Access errors from the device are rethrown as the compat exception the method
            // declares.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e)
        }
    }

    /**
     * Reed-Solomon encodes the data part of [toEncode] and writes [ecBytes] error correction
     * values into its tail.
     */
    fun encode(ecBytes: Int, toEncode: IntArray) {
        // `primary` must be the field the generator list was built for; both the cached generators
        // and the remainder are checked against it.
        val field = primary as GaloisField
        if (ecBytes == 0) {
            Errors.illegalArgument("No error correction bytes")
            return
        }
        // For example a 26-value array with 10 error correction values has 16 data values and
        // receives the check values in indices 16 to 25.
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            Errors.illegalArgument("No data bytes provided")
            return
        }

        // Extend the cached generator polynomials up to the requested degree.
        val generators = secondary as ArrayList<GaloisPolynomial>
        // Generators are built on demand and kept in `secondary`, so a later call with the same or
        // a smaller count reuses them.
        if (ecBytes >= generators.size) {
            var lastGenerator = generators.last()
            for (degree in generators.size..ecBytes) {
                // The degree-d generator is the previous one times (x + α^(d−1+base)); over this
                // field subtraction equals xor, so the factor is [1, α^(d−1+base)], highest
                // coefficient first. For ecBytes 2 starting from [1], the loop multiplies by (x +
                // α^base) and then by (x + α^(base+1)).
                var factor = intArrayOf(1, field.expTable[degree - 1 + field.generatorBase])
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    factor = if (firstNonZero == 2) intArrayOf(0) else factor.copyOfRange(firstNonZero, 2)
                }
                val lastField = lastGenerator.field
                if (lastField != field) {
                    Errors.illegalArgument("GenericGFPolys do not have same GenericGF field")
                    return
                }
                val lastCoefficients = lastGenerator.coefficients
                if (lastCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = lastField.zero
                } else {
                    val product = IntArray(lastCoefficients.size + factor.size - 1)
                    for (i in lastCoefficients.indices) {
                        val coefficient = lastCoefficients[i]
                        for (j in factor.indices) {
                            // Polynomial multiplication: coefficient products are added with xor
                            // into the slot for the combined power.
                            product[i + j] = product[i + j] xor lastField.multiply(coefficient, factor[j])
                        }
                    }
                    lastGenerator = GaloisPolynomial(lastField, product)
                }
                generators.add(lastGenerator)
            }
        }

        val generator = generators[ecBytes]
        var info = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, info, 0, dataBytes)
        if (dataBytes == 0) {
            Check.illegalArgument()
            return
        }
        // Strip leading zero coefficients.
        if (dataBytes > 1 && info[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && info[firstNonZero] == 0) {
                firstNonZero++
            }
            info = if (firstNonZero == dataBytes) intArrayOf(0) else info.copyOfRange(firstNonZero, dataBytes)
        }
        if (ecBytes < 0) {
            Check.illegalArgument()
            return
        }

        // Shift the data polynomial by ecBytes and divide it by the generator.
        val shifted = IntArray(info.size + ecBytes)
        for (i in info.indices) {
            shifted[i] = field.multiply(info[i], 1)
        }
        var remainder = GaloisPolynomial(field, shifted)
        val generatorField = generator.field
        val generatorCoefficients = generator.coefficients
        val zero = field.zero
        if (field != generatorField) {
            Errors.illegalArgument("GenericGFPolys do not have same GenericGF field")
            return
        }
        if (generatorCoefficients[0] == 0) {
            Errors.illegalArgument("Divide by 0")
            return
        }
        val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generator.degree()]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        // Field inverse of the generator's leading term: with the multiplicative group of order
        // size−1, the inverse of α^k is α^(size−1−k).
        val inverseLeadingTerm = field.expTable[field.size - field.logTable[leadingTerm] - 1]
        var quotient = zero
        while (true) {
            val remainderCoefficients = remainder.coefficients
            // Long division stops once the remainder's degree is below the generator's or the
            // remainder is zero; the remainder is then the block of check values.
            if (remainder.degree() < generator.degree() || remainderCoefficients[0] == 0) {
                break
            }
            val degreeDifference = remainder.degree() - generator.degree()
            // Each step scales the generator so its leading term cancels the remainder's leading
            // term, shifted up by the degree difference.
            val scale = field.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - remainder.degree()],
                inverseLeadingTerm
            )
            val termField = generator.field
            if (degreeDifference < 0) {
                Check.illegalArgument()
                return
            }
            val term = if (scale == 0) {
                termField.zero
            } else {
                val scaled = IntArray(generatorCoefficients.size + degreeDifference)
                for (i in generatorCoefficients.indices) {
                    scaled[i] = termField.multiply(generatorCoefficients[i], scale)
                }
                GaloisPolynomial(termField, scaled)
            }
            val monomial = if (scale == 0) {
                zero
            } else {
                val coefficients = IntArray(degreeDifference + 1)
                coefficients[0] = scale
                GaloisPolynomial(field, coefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            // Adding the scaled generator removes the remainder's leading term, so its degree
            // drops on every pass and the loop ends.
            remainder = remainder.addOrSubtract(term)
        }

        val remainderCoefficients = remainder.coefficients
        // A remainder with fewer than `ecBytes` coefficients is right-aligned: with ecBytes 4 and
        // three coefficients, one zero is written first and the three values fill the last three
        // slots.
        val padding = ecBytes - remainderCoefficients.size
        for (i in 0 until padding) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(remainderCoefficients, 0, toEncode, dataBytes + padding, remainderCoefficients.size)
    }

    /**
     * Runs [block] for [key] after any still running block for the same key has finished.
     */
    suspend fun runLatest(key: String, block: suspend () -> Any?): Any? {
        // The mutex guards only the job map and is never held while `block` runs, so unrelated
        // keys run concurrently.
        val mutex = primary as Mutex
        val jobs = secondary as LinkedHashMap<String, Job>
        val job = CompletableDeferred<Unit>()
        mutex.lock()
        val previous: Job?
        try {
            // A finished or cancelled job is treated as absent, so the new caller does not wait on
            // it.
            var running = jobs[key]
            if (running == null || !running.isActive) {
                running = null
            }
            previous = running
            // This caller becomes the latest for the key; a third caller arriving now will wait on
            // this job, so callers for one key form a chain in arrival order.
            jobs[key] = job
        } finally {
            mutex.unlock(null)
        }
        try {
            // Waits for the predecessor to finish, whatever its outcome, then runs the block.
            previous?.join()
            return block()
        } finally {
            // Completing the job in `finally` releases the next waiter even when `block` throws or
            // is cancelled.
            job.complete(Unit)
            mutex.lock()
            try {
                // The entry is removed only if no later caller has replaced it, so a newer waiter
                // stays visible to callers arriving after it.
                if (jobs[key] === job) {
                    jobs.remove(key)
                }
            } finally {
                mutex.unlock(null)
            }
        }
    }

    /**
     * Maps a child source's event onto the outer timeline. A null period id passes through with
     * only the window index shifted; a non-null id must match an active period by window sequence
     * number, otherwise null is returned and the event is dropped.
     */
    fun adjustEventParameters(windowIndex: Int, periodId: MediaPeriodId?): Pair<Int, MediaPeriodId?>? {
        val holder = primary as MediaSourceHolder
        var adjusted: MediaPeriodId? = null
        if (periodId != null) {
            for (active in holder.activeMediaPeriodIds) {
                if ((active as MediaPeriodId).windowSequenceNumber == periodId.windowSequenceNumber) {
                    // The period uid becomes a pair of the holder's uid and the child's uid, so
                    // equal child uids from different holders stay distinct.
                    adjusted = periodId.copyWithPeriodUid(Pair.create(holder.uid, periodId.periodUid))
                    break
                }
            }
            if (adjusted == null) {
                return null
            }
        }
        // The window index is offset by the holder's first window; for example index 2 with a
        // first window of 5 gives 7.
        return Pair.create(windowIndex + holder.firstWindowIndex, adjusted)
    }

    fun getEntry(key: String): TimedValue? {
        return (secondary as EntryStore).entries.get(key) as TimedValue?
    }

    /**
     * An entry counts as fresh only when it and its value exist, a maximum age is set, and its age
     * is below that maximum; with a 60000 ms maximum, an entry written 10000 ms ago is fresh and
     * one written exactly 60000 ms ago is stale.
     */
    fun isStale(entry: TimedValue?): Boolean {
        if (entry != null && entry.value != null) {
            val maxAge = primary as Long?
            if (maxAge != null) {
                if (AppWallClock.currentTimeMillis(true) - entry.timestamp < maxAge) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * With a null name nothing is logged and no task is launched; otherwise each call logs and
     * launches a separate reporting coroutine in the process-wide scope.
     */
    fun onProgress(progress: Int) {
        val scope = ProcessScope.instance
        when (kind) {
            else -> {
                val name = primary as String?
                if (name != null) {
                    AppLog.write(AppLog.DEFAULT, Strings.concat(" progress ", progress, " to ", name), null, 6)
                    scope.launch(block = ProgressTask(secondary as ProgressReporter, name, progress, null, 7) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }

    fun process(intent: Intent): Task<*> {
        // A Base64 payload in `gcm.rawData64` is replaced by its decoded bytes under `rawData`
        // before the intent is handed on.
        val rawData = intent.getStringExtra("gcm.rawData64")
        var isForeground = false
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val context = primary as Context
        val executor = secondary as SimpleExecutor
        // True only when both the device and the app's target SDK are at API 26 or higher.
        val targetsO = BuildVersions.isAtLeastO() && context.applicationInfo.targetSdkVersion >= 26
        // The intent flag bit 0x10000000 marks the delivery as foreground here.
        if ((intent.flags and 0x10000000) != 0) {
            isForeground = true
        }
        // Background intents on such apps go straight to the bound service; all other intents are
        // first run on the executor, and the continuation receives the context, the intent and the
        // foreground flag.
        if (targetsO && !isForeground) {
            return bindToService(context, intent, isForeground)
        }
        return TaskUtils.callAsync(executor, IntentCallable(context, intent, 2))
            .continueWithTask(executor, BindFallbackContinuation(context, intent, isForeground))
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(constructor: PrimitiveConstructor?) {
        val constructors = primary as HashMap<ConstructorIndex, PrimitiveConstructor>
        if (constructor != null) {
            val index = ConstructorIndex(constructor.keyClass, constructor.primitiveClass)
            if (constructors.containsKey(index)) {
                val existing = constructors[index] as PrimitiveConstructor
                if (existing == constructor && constructor === existing) {
                    return
                }
                SecurityErrors.alreadyRegistered(
                    index,
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                )
                return
            }
            constructors[index] = constructor
            return
        }
        NullErrors.raise("primitive constructor must be non-null")
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: PrimitiveWrapper) {
        val wrappers = secondary as HashMap<Class<*>, PrimitiveWrapper>
        val primitiveClass: Class<*> = when (wrapper.kind) {
            0 -> AeadPrimitive::class.java
            1 -> MacPrimitive::class.java
            2 -> HybridPrimitive::class.java
            else -> SignPrimitive::class.java
        }
        if (wrappers.containsKey(primitiveClass)) {
            val existing = wrappers[primitiveClass] as PrimitiveWrapper
            if (existing != wrapper || wrapper != existing) {
                throw GeneralSecurityException(
                    ClassMessages.withClass(
                        primitiveClass,
                        "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                    )
                )
            }
            return
        }
        wrappers[primitiveClass] = wrapper
    }

    /**
     * `primary` and `secondary` are parallel arrays of track types and sample queues; the first
     * matching type wins.
     */
    fun track(type: Int): TrackOutput {
        val types = primary as IntArray
        for (i in types.indices) {
            if (type == types[i]) {
                return (secondary as Array<SampleQueue>)[i]
            }
        }
        Logs.warn("BaseMediaChunkOutput", "Unmatched track of type: " + type)
        // An unknown type gets an output that discards its samples, so extraction continues
        // without that track.
        return DiscardingTrackOutput()
    }

    companion object {
        /**
         * Long.MIN_VALUE + 1, used as the "no timestamp" sentinel in the seeker.
         */
        private const val TIME_UNSET = -9223372036854775807L

        @JvmField
        var serviceConnection: MessagingServiceConnection? = null

        @JvmField
        val connectionLock = Any()

        @JvmStatic
        fun bindToService(context: Context, intent: Intent, isForeground: Boolean): Task<*> {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Binding to service")
            }
            val connection = synchronized(connectionLock) {
                if (serviceConnection == null) {
                    serviceConnection = MessagingServiceConnection(context)
                }
                serviceConnection!!
            }
            if (isForeground) {
                if (PlatformBridge.getInstance().hasWakeLockPermission(context)) {
                    synchronized(WakeLockHolder.LOCK) {
                        WakeLockHolder.initialize(context)
                        // The wakeful extra marks an intent that already holds the wake lock, so
                        // re-sending the same intent does not acquire it a second time.
                        val alreadyHeld = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false
                        )
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!alreadyHeld) {
                            WakeLockHolder.wakeLock.acquire()
                        }
                        // Sending happens inside the wake lock holder's lock, and the completion
                        // listener receives the same intent.
                        connection.sendIntent(intent).addCompletionListener(IntentTaskListener(intent, 1))
                    }
                } else {
                    connection.sendIntent(intent)
                }
                return TaskUtils.forResult(-1)
            }
            return connection.sendIntent(intent).continueWith(SimpleExecutor(1), ResultContinuation(1))
        }
    }
}
