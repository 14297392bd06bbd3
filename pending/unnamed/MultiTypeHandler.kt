/*
 * MultiTypeHandler packs many unrelated callbacks into one class: an integer kind and an untyped
 * payload choose what an instance does. The constructors set both, and each method casts payload
 * to the one type it needs, so a method works only on an instance whose payload was built for it.
 * Payloads include a CountDownLatch released by task callbacks, a holder for Flutter platform-view
 * calls, an XmlPullParserFactory used to parse streams, a factory tried against security
 * providers, and a StepCounter whose track groups are gathered once a countdown ends.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import androidx.appcompat.view.menu.MenuBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.Window
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KType
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import io.ktor.http.HttpMethod
import androidx.media3.common.util.Util
import kotlinx.serialization.json.JsonElement as Feature
import io.ktor.client.statement.HttpResponse as HttpResponse2
import io.ktor.http.contentType
import io.ktor.http.ContentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.intOrNull
import java.io.InputStream
import androidx.media3.exoplayer.upstream.ParsingLoadable
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class MultiTypeHandler : AsyncResultCallback, de5, MenuBuilderCallback, OnFailureListener, OnSuccessListener<Any?>, SecurityEngineSource, ActivityResultHandler, ki8, MethodChannel.MethodCallHandler, DisplayQuery, ParsingLoadable.Parser<Any?>, PresenceSource, TaskCancelListener, MessageSchemaFactory, InstanceProvider {

    /**
     * Selects the payload built by the single-argument constructor and the branch taken in a() and
     * toString().
     */
    var kind: Int = 0

    /**
     * Each method casts this to its own type, so calling a method meant for another kind fails
     * with ClassCastException.
     */
    var payload: Any? = null

    /**
     * Kinds 2, 3, 4, 14 and 21 get their own payloads and any other kind gets an empty
     * CopyOnWriteArrayList.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> payload = ErrorLogHelper(26)
            3 -> payload = MultiRoleDelegate(25)
            4 -> payload = CountDownLatch(1)
            // The third argument true sets access order, so iteration runs from the least recently
            // accessed entry to the most recent.
            14 -> payload = LinkedHashMap<Any, Any>(0, 0.75f, true)
            21 ->
                try {
                    // If the factory cannot be created, Checks.illegalState is called and an
                    // exception is thrown, so no instance is returned.
                    payload = XmlPullParserFactory.newInstance()
                } catch (e: XmlPullParserException) {
                    Checks.illegalState("Couldn't create XmlPullParserFactory instance", e)
                    throw NullPointerException()
                }
            else -> payload = CopyOnWriteArrayList<Any>()
        }
    }

    /**
     * Stores the given value as the payload as is, with no default built.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        payload = value
    }

    /**
     * Only the kind is set. Payload stays null and flag is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Only the byte array is stored. The callbacks argument is not kept.
     */
    constructor(callbacks: PhenotypeCallbacks, bytes: ByteArray) {
        kind = 27
        payload = bytes
    }

    constructor(uri: Uri?, description: ClipDescription, uri1: Uri) {
        kind = 12
        // From API 25 the ContentInfoWrapper is used; older releases get MessageHolder.
        payload = if (Build.VERSION.SDK_INT >= 25) ContentInfoWrapper(uri, description, uri1) else MessageHolder(uri, description, uri1, 23)
    }

    /**
     * Decrements D0 and goes on only when the result is zero or less, so only the last caller does
     * the gathering. It makes one pass over F0 to size the array and a second to copy, calling b()
     * before each read of U0. It then stores the TrackGroupArray in E0 and hands the StepCounter
     * to C0.b.
     */
    fun finishBuild() {
        val w = payload as StepCounter
        if (--w.D0 > 0) {
            return
        }
        val ss = w.F0
        var i = 0
        for (s in ss) {
            s.b()
            i += s.U0!!.length
        }
        // For example, two entries whose U0 lengths are 2 and 3 give a 5-slot array: the first
        // entry fills slots 0 to 1 and the second fills slots 2 to 4.
        val groups = arrayOfNulls<ResourceItem>(i)
        val ss1 = w.F0
        var i1 = 0
        for (s in ss1) {
            s.b()
            val a = s.U0!!.length
            var i2 = 0
            while (i2 < a) {
                s.b()
                groups[i1] = s.U0!!.get(i2)
                i2++
                i1++
            }
        }
        // requireNoNulls throws if a slot stayed empty, which can happen only if a U0 length
        // changed between the two passes.
        w.E0 = TrackGroupArray(*groups.requireNoNulls())
        w.C0.b(w)
    }

    /**
     * A missing MIME type, or one that MediaMimeTypeUtil.i rejects, gets f(0,0,0,0). Listed image
     * types get f(4,0,0,0) when the SDK allows them. Everything else falls through to f(1,0,0,0),
     * so image/heic on SDK 25 returns f(1,0,0,0).
     */
    fun getImageSupportFlags(zo: TrackFormat): Int {
        val m = zo.sampleMimeType
        if (m == null || !MediaMimeTypeUtil.i(m)) {
            return RendererCapabilityFlags.f(0, 0, 0, 0)
        }
        when (zo.sampleMimeType) {
            "image/avif" -> if (MediaUtil.SDK_INT >= 34) return RendererCapabilityFlags.f(4, 0, 0, 0)
            "image/heic", "image/heif" -> if (MediaUtil.SDK_INT >= 26) return RendererCapabilityFlags.f(4, 0, 0, 0)
            "image/jpeg",
            "image/webp",
            "image/bmp",
            "image/png",
            -> return RendererCapabilityFlags.f(4, 0, 0, 0)
        }
        return RendererCapabilityFlags.f(1, 0, 0, 0)
    }

    /**
     * Kind 4 counts down its latch; every other kind expects a Runnable payload.
     */
    override fun a(o: Any?) {
        when (kind) {
            4 -> (payload as CountDownLatch).countDown()
            else -> (payload as Runnable).run()
        }
    }

    /**
     * Always reports the menu item as not handled.
     */
    override fun c(yy: MenuBuilder, item: MenuItem): Boolean = false

    /**
     * The payload must be an array holding at least two MessageSchemaFactory; only the first two are asked, in
     * order.
     */
    override fun d(c: Class<*>): Boolean {
        for (i in 0 until 2) {
            val factory = (payload as Array<MessageSchemaFactory>)[i]
            if (factory.d(c)) return true
        }
        return false
    }

    /**
     * Asks the same two factories in order and returns the schema info from the first one that
     * accepts the class. If neither does, ThrowUtils.o gets the message and null follows if it
     * returns.
     */
    override fun e(c: Class<*>): LiteMessageInfo? {
        for (i in 0 until 2) {
            val factory = (payload as Array<MessageSchemaFactory>)[i]
            if (factory.d(c)) return factory.e(c)
        }
        ThrowUtils.o("No factory is available for message type: ${c.name}")
        return null
    }

    /**
     * The li8 argument is ignored. The StepCounter payload is passed back to its own C0.
     */
    override fun f(li: li8) {
        val w = payload as Any
        (w as StepCounter).C0.f(w)
    }

    /**
     * Gets a value from the payload provider, casts it to rq8 and returns it wrapped in a new om8.
     */
    override fun get(): Any? {
        val rq = (payload as InstanceProvider).get() as rq8
        return om8(rq)
    }

    /**
     * Together with onFailure and a() for kind 4, this is one of several paths that count the same
     * latch down. With the count of 1 set by the kind-4 constructor, the first call releases
     * waiters and later calls change nothing.
     */
    override fun i() {
        (payload as CountDownLatch).countDown()
    }

    // Invalidates cached entries for every changed key; the listener is notified at most once.
    override fun j(o: Any?) {
        val target = o as srb
        val message: mqb
        try {
            // If the payload bytes cannot be parsed, the method returns quietly and no listener is
            // notified.
            message = mqb.u(payload as ByteArray, n7a.b)
        } catch (e: k8a) {
            return
        }
        var i = 0
        for (listener in target.b.f) {
            val collection = message.t()
            val registry = dqb.i
            var i2 = 0
            if (collection != null && !collection.isEmpty()) {
                for (s in collection) {
                    // Keys with no entry in the registry map are skipped and do not count as a
                    // change.
                    val entry = (registry.w as ConcurrentHashMap<*, *>)[s] as sob?
                    if (entry != null) {
                        val a = entry.a
                        val i3: Int
                        // An entry whose a.e is false counts as changed. Otherwise its cached a.a
                        // may be cleared, but the entry adds 0 to i2.
                        if (!a.e) {
                            i3 = 1
                        } else {
                            val a1 = a.a
                            if (a1 != null && (a1.a || (a1.e as f08).b == 3 || a.h.c())) {
                                // The condition is checked again under the lock, so when several
                                // threads race, only one clears a.a and increments the counter.
                                synchronized(a) {
                                    val a2 = a.a
                                    if (a2 != null && (a2.a || (a2.e as f08).b == 3 || a.h.c())) {
                                        a.a = null
                                        (a.g.w as AtomicInteger).incrementAndGet()
                                    }
                                }
                            }
                            i3 = 0
                        }
                        i2 = i2 or i3
                    }
                }
            }
            // i latches to 1 after the first notification, so even if several listeners see
            // changed keys, zza runs once.
            if (i2 != 0 && i == 0) {
                target.a.zza()
                i = 1
            }
        }
    }

    /**
     * Each call makes a fresh parser from the shared factory. A null encoding lets the parser
     * detect it from the stream, and malformed XML is rethrown as ParserException.
     */
    override fun parse(uri: Uri, xi: InputStream): Any {
        try {
            val parser: XmlPullParser = (payload as XmlPullParserFactory).newPullParser()
            parser.setInput(xi, null)
            return xv8(uri.toString()).e(parser) as sv8
        } catch (e: XmlPullParserException) {
            throw ParserException.createForMalformed(null, e)
        }
    }

    /**
     * Tries the providers in a fixed order, skipping any not installed, and returns the first
     * result that does not throw. For example, if only AndroidOpenSSL and Conscrypt are present
     * and the first throws, the Conscrypt result is returned. The first failure becomes the cause,
     * and if no provider is present the cause is null.
     */
    override fun l(s: String?): Any {
        val ss = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val list = ArrayList<Provider>()
        for (i in 0..2) {
            val provider = Security.getProvider(ss[i])
            if (provider != null) {
                list.add(provider)
            }
        }
        var e: Exception? = null
        for (o in list) {
            try {
                return (payload as SecurityEngineFactory).b(s, o)
            } catch (e2: Exception) {
                if (e == null) {
                    e = e2
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", e)
    }

    /**
     * The coroutine is launched in GlobalScope, so it is not bound to any lifecycle and runs until
     * its block finishes.
     */
    override fun m(l: Long) {
        val i = i80(payload as Session, l, null, 0)
        GlobalScope.launch(block = i as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Errors reported here are ignored.
     */
    override fun n(e: Throwable?) {}

    override fun onFailure(e: Exception) {
        (payload as CountDownLatch).countDown()
    }

    // A Task's success reaches a(), which counts the latch down like failure and cancellation.
    override fun onSuccess(result: Any?) = a(result)

    /**
     * Keys and values are read in the map's own iteration order, so index i of the names matches
     * index i of the results. A true value becomes 0 and a false one becomes -1.
     */
    override fun p(o: Any?) {
        val map = o as Map<*, *>
        val w = payload as FragmentTransitionManager
        val ss = map.keys.map { it as String }.toTypedArray()
        val list = ArrayList(map.values)
        val results = IntArray(list.size)
        for (i in list.indices) {
            results[i] = if (list[i] as Boolean) 0 else -1
        }
        // Takes the oldest pending request, so results are matched to requests in the order they
        // were made. The method logs and returns if no request is pending or the fragment cannot
        // be found.
        val info = w.E.pollFirst()
        if (info == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val g = info.g
        val w1 = info.w
        val fragment = w.c.x(g)
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $g")
            return
        }
        fragment.onRequestPermissionsResult(w1, ss, results)
    }

    /**
     * Passes null to n on the ResultSink held in the delegate's g.
     */
    fun releaseResources() {
        ((payload as MultiRoleDelegate).g as ResultSink).n(null)
    }

    /**
     * If the handler in w.x is null, the method returns without answering h. Otherwise it
     * dispatches on the method name, casts the arguments, calls the handler and answers once. An
     * IllegalStateException becomes an "error" reply with the stack trace, and unknown names get
     * notImplemented.
     */
    override fun onMethodCall(e: MethodCall, h: MethodChannel.Result) {
        val w = payload as Callback2
        val x = (w.x as PlatformViewsHandler?) ?: return
        val a = e.method
        val b = e.arguments
        var i = 1
        when (a) {
            "create" -> {
                val map = b as Map<*, *>
                // hybrid is true only when the key is present and its value is true.
                val i1 = map.containsKey("hybrid") && (map["hybrid"] as Boolean)
                val buffer: ByteBuffer?
                if (map.containsKey("params")) {
                    buffer = ByteBuffer.wrap(map["params"] as ByteArray)
                } else {
                    buffer = null
                }
                try {
                    if (i1) {
                        val intValue = map["id"] as Int
                        val s = map["viewType"] as String
                        val intValue1 = map["direction"] as Int
                        // Hybrid-only creation passes zero for all four geometry values.
                        val request = PlatformViewCreationRequest(intValue, s, 0.0, 0.0, 0.0, 0.0, intValue1, RequestedDisplayMode.HYBRID_ONLY, buffer)
                        (w.x as PlatformViewsHandler).a(request)
                        h.success(null)
                    } else {
                        // i stays 1 only when hybridFallback is present and true, and that choice
                        // sets the fallback display mode.
                        if (!map.containsKey("hybridFallback") || !(map["hybridFallback"] as Boolean)) {
                            i = 0
                        }
                        val intValue = map["id"] as Int
                        val s = map["viewType"] as String
                        // top and left default to 0.0 when absent, but width and height must be
                        // present.
                        var d = 0.0
                        if (map.containsKey("top")) {
                            d = map["top"] as Double
                        }
                        var d1 = 0.0
                        if (map.containsKey("left")) {
                            d1 = map["left"] as Double
                        }
                        val doubleValue = map["width"] as Double
                        val doubleValue1 = map["height"] as Double
                        val intValue1 = map["direction"] as Int
                        val request = PlatformViewCreationRequest(
                            intValue,
                            s,
                            d,
                            d1,
                            doubleValue,
                            doubleValue1,
                            intValue1,
                            if (i != 0) RequestedDisplayMode.TEXTURE_WITH_HYBRID_FALLBACK else RequestedDisplayMode.TEXTURE_WITH_VIRTUAL_FALLBACK,
                            buffer
                        )
                        val h1 = (w.x as PlatformViewsHandler).h(request)
                        // A result of -2 is a fallback to hybrid mode. It is allowed only when
                        // that fallback was requested, and then the reply is null instead of a
                        // texture id.
                        if (h1 == -2L) {
                            if (i == 0) {
                                throw AssertionError("Platform view attempted to fall back to hybrid mode when not requested.")
                            }
                            h.success(null)
                        } else {
                            h.success(h1)
                        }
                    }
                } catch (e1: IllegalStateException) {
                    h.error("error", Log.getStackTraceString(e1), null)
                }
            }
            "offset" -> {
                val map = b as Map<*, *>
                try {
                    x.k(map["id"] as Int, map["top"] as Double, map["left"] as Double)
                    h.success(null)
                } catch (e1: IllegalStateException) {
                    h.error("error", Log.getStackTraceString(e1), null)
                }
            }
            "resize" -> {
                val map = b as Map<*, *>
                // Resize replies through the PlatformViewResizeReply wrapper instead of immediately, so h is answered
                // by that callback.
                val resize = PlatformViewResizeRequest(map["id"] as Int, map["width"] as Double, map["height"] as Double)
                try {
                    (w.x as PlatformViewsHandler).e(resize, PlatformViewResizeReply(h, 4))
                } catch (e1: IllegalStateException) {
                    h.error("error", Log.getStackTraceString(e1), null)
                }
            }
            "clearFocus" -> {
                val intValue = b as Int
                try {
                    (w.x as PlatformViewsHandler).m(intValue)
                    h.success(null)
                } catch (e1: IllegalStateException) {
                    h.error("error", Log.getStackTraceString(e1), null)
                }
            }
            "synchronizeToNativeViewHierarchy" -> {
                val booleanValue = b as Boolean
                try {
                    (w.x as PlatformViewsHandler).b(booleanValue)
                    h.success(null)
                } catch (e1: IllegalStateException) {
                    h.error("error", Log.getStackTraceString(e1), null)
                }
            }
            "touch" -> {
                // The touch arrives as a 16-element positional list. Elements 5 and 6 pass through
                // uncast, 9 and 10 become floats and 15 becomes a long.
                val list = b as List<*>
                val touch = PlatformViewTouch(
                    list[0] as Int,
                    list[1] as Number,
                    list[2] as Number,
                    list[3] as Int,
                    list[4] as Int,
                    list[5],
                    list[6],
                    list[7] as Int,
                    list[8] as Int,
                    (list[9] as Double).toFloat(),
                    (list[10] as Double).toFloat(),
                    list[11] as Int,
                    list[12] as Int,
                    list[13] as Int,
                    list[14] as Int,
                    (list[15] as Number).toLong()
                )
                try {
                    (w.x as PlatformViewsHandler).g(touch)
                    h.success(null)
                } catch (e1: IllegalStateException) {
                    h.error("error", Log.getStackTraceString(e1), null)
                }
            }
            "setDirection" -> {
                val map = b as Map<*, *>
                val intValue = map["id"] as Int
                val intValue1 = map["direction"] as Int
                try {
                    (w.x as PlatformViewsHandler).d(intValue, intValue1)
                    h.success(null)
                } catch (e1: IllegalStateException) {
                    h.error("error", Log.getStackTraceString(e1), null)
                }
            }
            "dispose" -> {
                // dispose reads only the id from the argument map.
                val intValue = (b as Map<*, *>)["id"] as Int
                try {
                    (w.x as PlatformViewsHandler).o(intValue)
                    h.success(null)
                } catch (e1: IllegalStateException) {
                    h.error("error", Log.getStackTraceString(e1), null)
                }
            }
            else -> h.notImplemented()
        }
    }

    /**
     * If the overflow menu is showing, the panel is closed. Otherwise it is opened only when
     * onPreparePanel agrees.
     */
    override fun t(yy: MenuBuilder) {
        val w = payload as ToolbarActionBar
        val o = w.toolbarWrapper.toolbar.isOverflowMenuShowing()
        val b: Window.Callback = w.windowCallback
        if (o) {
            b.onPanelClosed(108, yy)
        } else if (b.onPreparePanel(0, null, yy)) {
            b.onMenuOpened(108, yy)
        }
    }

    /**
     * For kind 16 the text shows the Float payload, or says that it is not initialized yet.
     */
    override fun toString(): String = when (kind) {
        16 -> {
            val value = payload as Float?
            "NotNullProperty(${if (value != null) "value=$value" else "value not initialized yet"})"
        }
        else -> super.toString()
    }

    fun getValue(o: Any?, m: KProperty<*>): Any? {
        // A set value is returned directly; when unset, PropertyInitErrors.j gets the message parts and null
        // follows if it returns.
        val w = payload as Float?
        if (w != null) return w
        PropertyInitErrors.j(
            (m as KProperty<*>).name,
            " should be initialized before get.",
            "Property ",
        )
        return null
    }

    companion object {
        @Volatile
        var sInstance: MultiTypeHandler? = null
    }
}
