/*
 * Acts as a multi-purpose adapter, where each constructor picks a `kind` and fills `target`, and
 * each method casts `target` to the one type it needs before delegating to it. The camera-reader
 * methods wrap whatever images the reader returns through `wrapImage`. `v` applies a camera-id
 * change across tracker, repository and listeners, and rolls all of them back if any step throws.
 * Other paths handle surface delegation, a Flutter keyboard channel, permission replies,
 * URL-encoded query parameters, buffering events and display-listener regrouping. Callers must
 * pair every method with an instance whose `target` has the matching type, and after `release` no
 * method that casts `target` can be used.
 */
package unnamed

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Surface
import io.flutter.view.TextureRegistry.SurfaceProducer
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Proxy
import java.net.URLEncoder
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.NoSuchPaddingException
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import io.ktor.http.HttpMethod
import com.google.common.base.CharMatcher
import unnamed.IdList as BirdDataSummaryResponse

/**
 * A call whose cast does not match the runtime type of `target` throws ClassCastException, and a
 * call on a null `target` fails at the cast too.
 */
class Repository : CameraImageReader, ObjectSupplier, SecurityEngineSource, ValueTransform, RegisteredTexture, TextureSurfaceProducer, ValueObserver, AsyncResultCallback, ChannelEventReceiver, QueryParameterSink {

    /**
     * Only `getHeight`, `getWidth` and `getSurface` read this value; 17 selects CameraImageReader
     * there and every other value selects SurfaceProducer.
     */
    val kind: Int
    /**
     * Assigned only by the constructors and cleared by `release`; it is the one piece of state all
     * methods share.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 18 starts with an empty HashMap and any other kind starts with AtomicReference(null),
     * so Repository(5) holds an AtomicReference whose value is null.
     */
    constructor(
        kind: Int,
    ) {
        this.kind = kind
        target =
            when (kind) {
                18 -> HashMap<Any, Any>()
                else -> AtomicReference<Any?>(null)
            }
    }

    /**
     * Stores both values as given, with no check that `target` fits what `kind` implies.
     */
    constructor(
        target: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.target = target
    }

    /**
     * The writer and this object point at each other, and `writeMessage` depends on `target` being
     * this same writer.
     */
    constructor(writer: ProtoStreamWriter) {
        this.kind = 27
        this.target = writer
        writer.a = this
    }

    /**
     * `owner` is not stored; `isDebugLoggable` later reads `service` back from `target`.
     */
    constructor(
        owner: gbb,
        service: MeasurementServiceHost,
    ) {
        this.kind = 29
        this.target = service
    }

    constructor(z: Boolean) {
        this.kind = 2
        this.target = AtomicBoolean(z)
    }

    /**
     * Leaves `target` null and only registers a handler built from this object on the
     * "flutter/keyboard" channel, so any method that casts `target` fails on such an instance.
     */
    constructor(messenger: BinaryMessenger) {
        this.kind = 14
        val lambda = AnimationOrKeyboardHandler(this)
        ChannelWrapper(messenger, "flutter/keyboard", StandardCodecHolder.INSTANCE, null, 13).setHandler(lambda)
    }

    constructor(source: DisplayContextHolder) {
        this.kind = 26
        this.target = source
    }

    /**
     * `z` is ignored and `target` stays null.
     */
    constructor(
        kind: Int,
        z: Boolean,
    ) {
        this.kind = kind
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: MessageWriteSchema) {
        val writer = target as ProtoStreamWriter
        val message = value as SchemaSizedMessage
        writer.d(fieldNumber, 2)
        writer.r(message.c(schema))
        schema.h(message, this)
    }

    /**
     * A null image from the reader comes back as null; any other image is wrapped by `wrapImage`.
     */
    override fun acquireLatestImage(): CameraImage? {
        val imageProxy = (target as CameraImageReader).acquireLatestImage()
        return wrapImage(imageProxy)
    }

    /**
     * The input is copied into a new ArrayList, so later changes to the caller's list do not reach
     * the completer.
     */
    override fun a(o: Any?) {
        val list = ArrayList(o as List<*>)
        (target as FutureCompleter).a(list)
    }

    override fun b(): Int = (target as CameraImageReader).b()

    override fun c() {
        (target as CameraImageReader).c()
    }

    /**
     * Builds a reflective Proxy for java.util.function.Consumer with the ClassLoader in `target`
     * and registers it through addWindowLayoutInfoListener. The returned subscription keeps the
     * matching remove method and this exact proxy, because removal has to receive the same
     * instance that was added. A missing method makes getMethod throw.
     */
    fun addLayoutInfoListener(windowComponent: Any, kClass: KClass<*>, activity: Activity, consumer: (Any?) -> Unit): ListenerSubscription {
        val handler = ba2(kClass, consumer)
        val loader = target as ClassLoader
        val proxyInstance = Proxy.newProxyInstance(loader, arrayOf<Class<*>>(loader.loadClass("java.util.function.Consumer")), handler)
        windowComponent.javaClass
            .getMethod("addWindowLayoutInfoListener", Activity::class.java, loader.loadClass("java.util.function.Consumer"))
            .invoke(windowComponent, activity, proxyInstance)
        val method2 = windowComponent.javaClass.getMethod("removeWindowLayoutInfoListener", loader.loadClass("java.util.function.Consumer"))
        return ListenerSubscription(method2, windowComponent, proxyInstance)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun l(str: String): Any? {
        val filePath = str
        val flutterLoaderi = target as SecurityEngineFactory
        val result = flutterLoaderi.b(filePath, null)
        return result
    }

    /**
     * A TimeoutException is reported as a failure, while every other error completes the callback
     * with an empty list.
     */
    override fun n(e: Throwable) {
        val callback = target as FutureCompleter
        if (e is TimeoutException) {
            callback.b(e)
            return
        }
        callback.a(Collections.EMPTY_LIST)
    }

    /**
     * Kind 17 wraps a CameraImageReader. Every other kind reaching here is expected to hold a SurfaceProducer.
     */
    override fun getHeight(): Int = when (kind) {
        17 -> (target as CameraImageReader).getHeight()
        else -> (target as SurfaceProducer).getHeight()
    }

    override fun getWidth(): Int = when (kind) {
        17 -> (target as CameraImageReader).getWidth()
        else -> (target as SurfaceProducer).getWidth()
    }

    override fun getSurface(): Surface = when (kind) {
        17 -> (target as CameraImageReader).getSurface()
        else -> (target as SurfaceProducer).getSurface()
    }

    /**
     * Valid only when `target` is a CameraImageReader.
     */
    override fun close() {
        (target as CameraImageReader).close()
    }

    /**
     * Each call wraps the provider's current value, cast to gm8, in a new rl8.
     */
    override fun get(): Any? {
        val value = (target as InstanceProvider).get() as gm8
        return rl8(value)
    }

    /**
     * Does nothing unless the tracker's `h` flag is true and its factory `c` is non-null. For
     * example, a previous list {A,B} and a current list {B,C} call c(A), pass [B,C] to the
     * repository and to each listener, store the new list in `g`, call a(C), and end with
     * b({C},{A}).
     */
    override fun v(o: Any?) {
        val identifiers = o as List<CameraIdentity>?
        if ((target as CameraPresenceTracker).h.get()) {
            val cameraFactory = (target as CameraPresenceTracker).c
            if (cameraFactory != null) {
                val cameraIds: List<Any?>
                if (identifiers != null) {
                    val ids = ArrayList<Any?>(identifiers.size)
                    cameraIds = ids
                    for (identifier in identifiers) {
                        ids.add(identifier.a())
                    }
                } else {
                    cameraIds = emptyList()
                }
                // If the factory rejects the ids, the tracker is asked to refresh through `e` and
                // nothing else changes.
                try {
                    cameraFactory.e(cameraIds)
                } catch (e: Exception) {
                    Log.e("CameraPresencePrvdr", "CameraFactory failed to update. Triggering refresh.", e)
                    (target as CameraPresenceTracker).e?.a()
                    return
                }
                // The current list is rebuilt from the factory's own ids, one CameraIdentity per
                // id, and is not taken from the incoming identifiers.
                val availableIds = cameraFactory.a()
                val current = ArrayList<CameraIdentity>(availableIds.size)
                val idIterator = availableIds.iterator()
                while (idIterator.hasNext()) {
                    current.add(CameraIdentity(listOf(idIterator.next() as String), null))
                }
                val provider = target as CameraPresenceTracker
                val previous = provider.g.toList()
                // Equal lists in the same order need no update, so the method returns without side
                // effects.
                if (current != previous) {
                    val previousSet = previous.toSet()
                    val currentSet = current.toSet()
                    val cameraAdded = (currentSet - previousSet)
                    val cameraRemoved = (previousSet - currentSet)
                    val activatedModules = ArrayList<Any>()
                    val currentIds = ArrayList<Any?>(current.size)
                    val size = current.size
                    var index = 0
                    while (index < size) {
                        val item = current[index]
                        index++
                        currentIds.add(item.a())
                    }
                    try {
                        // Removals are announced before any module receives the new id list.
                        for (removed in cameraRemoved) {
                            provider.c((removed as CameraIdentity).a())
                        }
                        val cameraRepository = provider.d
                        if (cameraRepository != null) {
                            Log.d("CameraPresencePrvdr", "Updating CameraRepository...")
                            cameraRepository.a(currentIds)
                            activatedModules.add(cameraRepository)
                            Log.d("CameraPresencePrvdr", "CameraRepository updated successfully.")
                        }
                        // Every module that succeeds is recorded in `activatedModules`, so the
                        // rollback below can undo it.
                        if (!provider.i.isEmpty()) {
                            Log.d("CameraPresencePrvdr", "Updating " + provider.i.size + " dependent listeners...")
                            for (listener in provider.i) {
                                listener.a(currentIds)
                                activatedModules.add(listener)
                            }
                        }
                        // `g` is replaced only after the repository and all listeners have
                        // succeeded.
                        provider.g = current
                        for (added in cameraAdded) {
                            provider.a((added as CameraIdentity).a())
                        }
                        provider.b(cameraAdded, cameraRemoved)
                        return
                    } catch (e2: Exception) {
                        // Restores `g` to a copy of the previous list and rebuilds the previous
                        // ids for the modules that already took the new list.
                        Log.e("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e2)
                        provider.g = ArrayList(previous)
                        val previousIds = ArrayList<Any?>(previous.size)
                        for (identifier in previous) {
                            previousIds.add((identifier as CameraIdentity).a())
                        }
                        // Undo the already applied updates in reverse order.
                        val rollback = activatedModules.listIterator(activatedModules.size)
                        while (true) {
                            if (!rollback.hasPrevious()) {
                                break
                            }
                            // The repository and the listeners must both be CameraIdsListener; a
                            // failed rollback is logged and skipped, so the remaining modules are
                            // still restored.
                            val module = rollback.previous() as CameraIdsListener
                            try {
                                module.a(previousIds)
                            } catch (e3: Exception) {
                                Log.e("CameraPresencePrvdr", "Failed to rollback listener: $module", e3)
                            }
                        }
                        // Inverts the earlier side calls: ids that were removed go through `a` and
                        // ids that were added go through `c`.
                        for (removed in cameraRemoved) {
                            provider.a((removed as CameraIdentity).a())
                        }
                        for (added in cameraAdded) {
                            provider.c((added as CameraIdentity).a())
                        }
                        return
                    }
                }
            }
        }
    }

    fun refreshTimestamp() {
        val w = target as di2
        // ProcessTimestamp.c and ProcessTimestamp.d are read under the ProcessTimestamp.b lock, so the flag and the value come from the
        // same moment.
        val timestamp = synchronized(ProcessTimestamp.b) {
            if (ProcessTimestamp.c) ProcessTimestamp.d else -9223372036854775807L
        }
        // X0 is written before w.A(true) runs, so that call sees the new value.
        w.X0 = timestamp
        w.A(true)
    }

    /**
     * Builds an entry from the event with EntryParts.i(ln, 0) and passes the source itself,
     * together with that entry, to w.w.g.
     */
    override fun r(ln: ChannelEvent) {
        val w = target as ChannelEventSource
        val rt = EntryParts.i(ln, 0)
        w.w.g(w, rt)
    }

    /**
     * When the `h` flag is false, the error is dropped without logging; a null `e` skips the
     * refresh.
     */
    override fun onError(e: Throwable) {
        val cameraService = target as CameraPresenceTracker
        if (cameraService.h.get()) {
            Log.e("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", e)
            cameraService.e?.a()
        }
    }

    /**
     * Passes the two values straight to SurfaceProducer.setSize in the same order.
     */
    override fun d(i: Int, i2: Int) {
        (target as SurfaceProducer).setSize(i, i2)
    }

    @Throws(UnsupportedEncodingException::class)
    override fun h(str: String?, str2: String?) {
        (target as ArrayList<String>).add(
            String.format(
                Locale.US,
                "%s=%s",
                str,
                URLEncoder.encode(str2, "UTF-8"),
            ),
        )
    }

    /**
     * The reader receives a ForwardingImageAvailableListener built from this object, the caller's
     * listener and 7, not the caller's listener itself.
     */
    override fun e(
        listener: ImageAvailableListener?,
        executor: Executor?,
    ) {
        (target as CameraImageReader).e(ForwardingImageAvailableListener(this, listener, 7), executor)
    }

    override fun f(): Int = (target as CameraImageReader).f()

    override fun getId(): Long = (target as SurfaceProducer).id()

    /**
     * Ignores its argument and returns `target` after the cast.
     */
    override fun apply(o: Any?): Any? {
        val sxVar = target as sx
        return sxVar
    }

    /**
     * Only constructs a SplittingIterator from this object, the matcher and the text.
     */
    fun splitIterator(
        matcher: CharMatcher,
        charSequence: CharSequence,
    ): Iterator<*> = SplittingIterator(this, matcher, charSequence)

    /**
     * Sends one range that starts at 0, so 5000 produces {"event": "bufferingUpdate", "values":
     * [[0, 5000]]}.
     */
    fun sendBufferingUpdate(bufferedPosition: Long) {
        val map = HashMap<String, Any>()
        map["event"] = "bufferingUpdate"
        map["values"] = Collections.singletonList(Arrays.asList<Number>(0, bufferedPosition))
        (target as PlayerEventSink).a(map)
    }

    /**
     * Same null-or-wrap handling as `acquireLatestImage`, applied to the reader's `g` result.
     */
    override fun g(): CameraImage? {
        val imageProxy = (target as CameraImageReader).g()
        return wrapImage(imageProxy)
    }

    override fun release() {
        (target as SurfaceProducer).release()
        // Every later method that casts `target` will throw.
        target = null
    }

    override fun scheduleFrame() {
        (target as SurfaceProducer).scheduleFrame()
    }

    fun createDisplayObserver(): DisplayObserver {
        val systemService = ((target as DisplayContextHolder).z as Context).getSystemService(android.content.Context.DISPLAY_SERVICE)
        val displayManager = systemService as DisplayManager
        // Takes the registered listeners before and after DisplayObserver is built. The difference is the set
        // of listeners that the constructor itself added.
        val displayListeners = DisplayListenerReader.d(displayManager)
        val observer = DisplayObserver(this)
        val displayListeners2 = DisplayListenerReader.d(displayManager)
        // After the removal, the list holds only the listeners that the DisplayObserver
        // constructor added.
        displayListeners2.removeAll(displayListeners)
        if (!displayListeners2.isEmpty()) {
            val size = displayListeners2.size
            var index = 0
            while (index < size) {
                val item = displayListeners2[index]
                index++
                displayManager.unregisterDisplayListener(item as DisplayManager.DisplayListener)
            }
            displayManager.registerDisplayListener(DisplayListenerRelay(displayListeners2, displayManager, 0), null)
        }
        return observer
    }

    /**
     * Each branch answers `result` exactly once: null gives true, a denial gives false, a pending
     * request returns its own code as an error, and any other code becomes a generic error.
     */
    fun onPermissionResult(errorCode: String?) {
        val result = target as MethodChannel.Result
        if (errorCode == null) {
            result.success(java.lang.Boolean.TRUE)
            return
        }
        when (errorCode) {
            "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED" -> {
                result.success(java.lang.Boolean.FALSE)
            }
            "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING" -> {
                val code = "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING"
                val message = "Another request is ongoing and multiple requests cannot be handled at once."
                result.error(code, message, null)
            }
            else -> {
                val code = "MOBILE_SCANNER_GENERIC_ERROR"
                val message = "An unknown error occurred."
                result.error(code, message, null)
            }
        }
    }

    fun isDebugLoggable(): Boolean {
        // MeasurementServiceHost.m runs on the logger before its tag is read through G() for the
        // DEBUG check.
        val logger = (target as MeasurementServiceHost).A
        MeasurementServiceHost.m(logger)
        return Log.isLoggable(logger.G(), Log.DEBUG)
    }

    companion object {
        @JvmField
        val shared = y1c()

        @JvmStatic
        fun fromCode(str: String?): Repository {
            var value: ConsentState
            // Null or empty input and input longer than one character all map to UNINITIALIZED.
            // Only a single character goes through ConsentStateCodes.e.
            if (!TextUtils.isEmpty(str)) {
                val length = str?.length ?: 0
                // A one-character string such as "x" goes through ConsentStateCodes.e('x'), while
                // "ab" has length 2 and yields UNINITIALIZED.
                value = if (length <= 1) ConsentStateCodes.e(str!![0]) else ConsentState.UNINITIALIZED
            } else {
                value = ConsentState.UNINITIALIZED
            }
            // The ConsentState becomes `target`, under kind 28.
            return Repository(value, 28)
        }

        @JvmStatic
        fun reportError(message: String, data: TimedLogRecord) {
            val builder = StringBuilder()
            // `data.b` is divided by 1,000,000 to get milliseconds, so 1,500,000,000 becomes 1,500
            // ms. The formatter uses the default locale and time zone.
            val date = Date(data.b / 1000000L)
            builder.append(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date))
            builder.append(": logging error [")
            val logSite = data.d
            // Without a log site, nothing is printed to System.err, and CheckErrors.m is called instead.
            if (logSite != null) {
                appendSourceLocation(1, logSite, builder)
                // The printed line has the form "<time>: logging error [<site>]: <message>".
                val line = builder.append("]: ").append(message)
                System.err.println(line)
                System.err.flush()
                return
            }
            CheckErrors.m("cannot request log site information prior to postProcess()")
        }

        @JvmStatic
        fun wrapImage(imageProxy: CameraImage?): WrappedCameraImage? {
            if (imageProxy == null) {
                return null
            }
            val axVar = TagBundle.b
            return WrappedCameraImage(imageProxy, Size(imageProxy.getWidth(), imageProxy.getHeight()), ImageInfoOverride(CameraImageInfo(null, axVar, imageProxy.K().d())))
        }
    }
}
