/*
 * Dispatches calls from several unrelated callback interfaces through one class, using an integer
 * tag to choose behaviour and a single untyped target field that each method casts to the type it
 * needs. Constructors set the tag and either build the target from the tag, store a given object,
 * or register Flutter channel handlers before filling the target in. The methods fall into groups
 * that each assume their own target type: barcode accessors on a BarcodeParcel, output writers on
 * a CodedOutput, a synchronized event-state cache on a HashMap, menu and billing callbacks, and a
 * Flutter platform method-call dispatcher. A handler built with one tag and used through another
 * group's methods fails with a ClassCastException, so callers must pair the constructor with the
 * methods meant for it.
 */
package unnamed

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import com.android.billingclient.api.BillingResult
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.SubMenuBuilder

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraDevice
import android.media.MediaCodec
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.Purchase
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.FacebookException
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.PersistedEvents
import com.facebook.appevents.SessionEventsState
import com.facebook.internal.AttributionIdentifiers
import kotlin.coroutines.Continuation

/**
 * The tag is fixed at construction and selects branches in a() and onMethodCall; target is a var
 * because several secondary constructors pass null to the primary constructor and assign the real
 * target in their bodies.
 */
class ProxyHandler private constructor(val tag: Int, var target: Any?) :
    BarcodeResult, MethodChannel.MethodCallHandler, FacebookResultCallback, MenuPresenterListener, ActivityResultHandler, g01 {
    /**
     * Same as the primary constructor with the arguments swapped, so the given target is stored
     * unchanged under the given tag.
     */
    constructor(target: Any?, tag: Int) : this(tag, target)

    /**
     * The target comes from initTarget. For example, tag 19 yields an empty SparseArray, and a tag
     * with no case of its own, such as 3, yields an empty HashMap.
     */
    constructor(tag: Int) : this(tag, initTarget(tag))

    /**
     * The flag is ignored and target starts as null.
     */
    constructor(tag: Int, flag: Boolean) : this(tag, null)

    companion object {
        // Tag 15 opens shared preferences in mode 0 through the Context returned by xa4.a(). Tags
        // 8 and 16 look up camera device quirks, and the nullable casts let target be null when no
        // such quirk is found. Every other tag, including the one used by the event cache methods,
        // gets a fresh empty HashMap.
        private fun initTarget(tag: Int): Any? = when (tag) {
            15 -> xa4.a()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
            8 -> DeviceQuirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            16 -> DeviceQuirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            19 -> SparseArray<Any?>()
            else -> HashMap<Any?, Any?>()
        }
    }

    /**
     * Only the wrapped handler is kept as target, under tag 21. a() then takes its non-18 branch,
     * unwraps one level and reads wrapped.target as a DialogResultCallback.
     */
    constructor(host: CallbackHost, wrapped: ProxyHandler) : this(21, wrapped)

    /**
     * Stores the encoder as target under tag 20.
     */
    constructor(encoder: AacEncoder) : this(20, encoder)

    /**
     * The primary constructor first sets target to null under tag 4, and this body replaces it.
     * From API 28 the target is built from the device alone, and requireNonNull makes a null
     * device throw there. On older releases a different wrapper also receives an object built from
     * the handler.
     */
    constructor(device: CameraDevice, handler: Handler) : this(4, null) {
        target = if (Build.VERSION.SDK_INT >= 28) li1(
            Objects.requireNonNull(device),
            null,
        ) else wa7(device, mi1(handler))
    }

    /**
     * Get a set containing all the keys.
     *
     * @return A set of this data structure's keys.
     */
    @get:Synchronized
    val keySet2: Set<AccessTokenAppIdPair>
        get() = (target as HashMap<AccessTokenAppIdPair, SessionEventsState>).keys

    /**
     * The tag is i, and target starts as null. For i equal to 17 the channel wrapper is only used
     * to install the listener and is not stored, so target stays null. Every other value stores
     * the navigation channel wrapper as target.
     */
    constructor(oh: BinaryMessenger, i: Int) : this(i, null) {
        when (i) {
            17 -> {
                // The listener receives this while the constructor is still running, so it must
                // not rely on target being set.
                val listener = wz4(this, 16)
                ChannelWrapper(
                    oh,
                    "flutter/sensitivecontent",
                    StandardCodecHolder.INSTANCE,
                    null,
                    13,
                ).setHandler(listener)
            }

            else -> {
                val xb = NoOpChannelHandler(10)
                // Any other i keeps the channel in target after installing the NoOpChannelHandler handler on it.
                target =
                    ChannelWrapper(
                        oh,
                        "flutter/navigation",
                        JsonCodecHolder.INSTANCE,
                        null,
                        13,
                    )
                (target as ChannelWrapper).setHandler(xb)
            }
        }
    }

    /**
     * Stores output as target under tag 5, which is the target type that sendMessage and
     * writeMessage cast to.
     */
    constructor(output: CodedOutput) : this(5, output) {
        // Links the output back to this handler so it can reach the handler through output.wrapper.
        Intrinsics.checkNotNullParameter(output, "output")
        // Runs after the null check, so a null output throws before any link is made. writeMessage
        // later hands it.wrapper to ze.e, which is this handler.
        output.wrapper = this
    }

    /**
     * Computes the smallest axis-aligned rectangle containing every corner point. For corners
     * (10,20), (30,5) and (25,40) the loop gives l=10, t=5, r=30, b=40, so the result is Rect(10,
     * 5, 30, 40). It returns null when the corner array is null. An empty array leaves the
     * starting extremes in place, so left and top are Int.MAX_VALUE and right and bottom are
     * Int.MIN_VALUE.
     */
    override fun getBounds(): Rect? {
        val corners = (target as BarcodeParcel).z ?: return null
        var l = Int.MAX_VALUE
        var t = Int.MAX_VALUE
        var r = Int.MIN_VALUE
        var b = Int.MIN_VALUE

        for (corner in corners) {
            l = min(l, corner.x)
            r = max(r, corner.x)
            t = min(t, corner.y)
            b = max(b, corner.y)
        }
        return Rect(l, t, r, b)
    }

    /**
     * Returns field x of the parcel directly. getRawText below reads field w instead, so the two
     * texts come from different fields.
     */
    override fun getText(): String = (target as BarcodeParcel).x

    override fun getFormat(): Int = (target as BarcodeParcel).g

    /**
     * Each optional accessor from here on returns null when its parcel field is null and otherwise
     * copies that field's values into a new result object. getUrl adds the fixed values 1 and
     * false after the two copied fields.
     */
    override fun getUrl(): Url? {
        val bookmark = (target as BarcodeParcel).M ?: return null
        return Url(bookmark.g, bookmark.w, 1, false)
    }

    /**
     * The two fields are passed in the order w, then g. getNormalized builds its phone entries
     * with the same order.
     */
    override fun getPoints(): KeyedValue? {
        val phone = (target as BarcodeParcel).C ?: return null
        return KeyedValue(phone.w, phone.g)
    }

    /**
     * Copies fourteen fields into QualityZone in the order shown. Reordering them would silently
     * shift every value, because the constructor takes them positionally.
     */
    override fun getQualityZone(): QualityZone? {
        val license = (target as BarcodeParcel).Z ?: return null
        return QualityZone(
            license.g,
            license.w,
            license.x,
            license.y,
            license.z,
            license.A,
            license.B,
            license.C,
            license.H,
            license.L,
            license.M,
            license.Q,
            license.X,
            license.Y,
        )
    }

    /**
     * The third argument is fixed at 0, and only two fields of the parcel object are copied.
     */
    override fun getDimensions(): Dimensions? {
        val sms = (target as BarcodeParcel).H ?: return null
        return Dimensions(sms.g, sms.w, 0)
    }

    /**
     * The name object is built only when contact.g is non-null; otherwise null is passed. Each
     * list argument becomes an empty ArrayList when its source is null, and mapNotNull drops null
     * entries. For example, a phone array of [p1, null] yields one KeyedValue. contact.A is an
     * array wrapped with asList rather than mapped.
     */
    override fun getNormalized(): FieldSource? {
        val contact = (target as BarcodeParcel).Y ?: return null
        var personName: nv? = null
        contact.g?.let { name ->
            personName = nv(
                name.g,
                name.w,
                name.x,
                name.y,
                name.z,
                name.A,
                name.B,
            )
        }
        return FieldSource(
            personName,
            contact.w,
            contact.x,
            contact.y?.mapNotNull { entry -> entry?.let { phone -> KeyedValue(phone.w, phone.g) } } ?: ArrayList(),
            contact.z?.mapNotNull { entry -> entry?.let { email -> Location(email.w, email.g, email.x, email.y) } } ?: ArrayList(),
            contact.A?.asList() ?: ArrayList(),
            contact.B?.mapNotNull { entry -> entry?.let { rz0(it.g, it.w) } } ?: ArrayList(),
        )
    }

    /**
     * The nested A and B values each become a FileDigest built from their C field and the fixed
     * value 2, or null when that value is absent. The five leading fields are copied in order.
     */
    override fun getRecorder(): AudioRecorder? {
        val event = (target as BarcodeParcel).X ?: return null
        return AudioRecorder(
            event.g,
            event.w,
            event.x,
            event.y,
            event.z,
            event.A?.let { FileDigest(it.C, 2) },
            event.B?.let { FileDigest(it.C, 2) },
        )
    }

    /**
     * Returns parcel field A as is, with no conversion.
     */
    override fun getRotation(): Int = (target as BarcodeParcel).A

    /**
     * Builds the Location with w before g, the same order getNormalized uses for its email
     * entries.
     */
    override fun getLocation(): Location? {
        val email = (target as BarcodeParcel).B ?: return null
        return Location(email.w, email.g, email.x, email.y)
    }

    override fun getMeta(): BarcodeGeoPoint? {
        val geoPoint = (target as BarcodeParcel).Q ?: return null
        return BarcodeGeoPoint(geoPoint.g, geoPoint.w)
    }

    override fun getSource(): SourceManager? {
        val wifi = (target as BarcodeParcel).L ?: return null
        return SourceManager(wifi.g, wifi.w, wifi.x)
    }

    override fun getRawText(): String = (target as BarcodeParcel).w

    /**
     * Returns the parcel's own byte array, not a copy, so changes to it by a caller are visible
     * through the parcel.
     */
    override fun getRawBytes(): ByteArray? = (target as BarcodeParcel).y

    /**
     * Returns the same array instance that getBounds reads, not a copy.
     */
    override fun getCornerPoints(): Array<Point>? = (target as BarcodeParcel).z

    /**
     * The argument is ignored. With tag 18 the target is a MethodChannel.Result that gets
     * success(null). Every other tag expects the target to be another ProxyHandler whose own
     * target is a DialogResultCallback, as set up by the tag 21 constructor, and notifies that
     * callback's listener of a dismissal.
     */
    override fun a(o: Any?) {
        when (tag) {
            18 -> {
                (target as MethodChannel.Result).success(null)
            }

            else -> {
                ((target as ProxyHandler).target as DialogResultCallback).listener.onDismissed()
            }
        }
    }

    /**
     * Forwards the field number and value to the CodedOutput target's p method. It only works on
     * handlers built around a CodedOutput.
     */
    fun sendMessage(i: Int, sd: sd1) {
        (target as CodedOutput).p(i, sd)
    }

    /**
     * The cast of br happens before any tag is written, so a value of the wrong type throws
     * without writing anything to the output.
     */
    fun writeMessage(i: Int, br: Any?, ze: ze8) {
        (target as CodedOutput).let {
            val message = br as br
            // Markers 3 and 4 are written under the same field number around the nested message,
            // and ze writes its body through it.wrapper between them. The order must stay start, body,
            // end.
            it.writeTag(i, 3)
            ze.e(message, it.wrapper)
            it.writeTag(i, 4)
        }
    }

    /**
     * This method, countEntries, addAll and the keySet2 getter all synchronize on this handler, so
     * access to the shared map is serialized between them. addAll calls this method while already
     * holding that lock, which is allowed because the monitor is reentrant.
     */
    @Synchronized
    fun getOrCreateCache(k: AccessTokenAppIdPair): SessionEventsState? {
        // A cached entry is returned as is. Otherwise one is built from the application context.
        // If getAttributionIdentifiers yields null, nothing is stored and null is returned, so a later call tries
        // again.
        return ((target as HashMap<AccessTokenAppIdPair, SessionEventsState>)[k] ?: with(xa4.a()) {
            // A new state pairs the attribution identifiers with the anonymous device GUID, both
            // read from the same Context.
            AttributionIdentifiers.getAttributionIdentifiers(this)?.let { SessionEventsState(it, AppEventsLogger.getAnonymousAppDeviceGUID(this)) }
        })?.also { (target as HashMap<AccessTokenAppIdPair, SessionEventsState>)[k] = it }
    }

    /**
     * Sums accumulatedEventCount over every cached state. For states holding 3 and 5 events the
     * result is 8. A state flagged as crashing, or whose count read throws, contributes 0 instead
     * of stopping the sum.
     */
    @Synchronized
    fun countEntries(): Int {
        var result = 0
        (target as HashMap<AccessTokenAppIdPair, SessionEventsState>).values.forEach { state ->
            var size = 0
            // Each count is read while holding the state's own monitor as well as this handler's,
            // so the read does not interleave with other code that locks the same state.
            synchronized(state) {
                if (!CrashShieldHandler.isObjectCrashing(state)) {
                    try {
                        size = state.accumulatedEventCount
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, state)
                    }
                }
            }
            // size stays 0 when the guarded read was skipped or threw, so such a state adds
            // nothing to the total.
            result += size
        }
        return result
    }

    /**
     * Adds the events of the given persisted events to the state of their key.
     *
     * @param gq The persisted events to add.
     */
    @Synchronized
    fun addAll(gq: PersistedEvents) {
        // entries stays null if gq is flagged as crashing or entrySet throws; the handled
        // exception is not rethrown here.
        var entries: Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>>? = null
        if (!CrashShieldHandler.isObjectCrashing(gq)) {
            try {
                entries = gq.entrySet()
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, gq)
            }
        }
        // Events are added in list order to the state for their key. When getOrCreateCache returns
        // null for a key, that key's events are dropped and the loop moves on to the next key.
        for (e in entries!!) {
            getOrCreateCache(e.key)?.let { state -> e.value.forEach(state::addEvent) }
        }
    }

    /**
     * Replies on a MethodChannel.Result target with error code CANCEL_SHARING and no details.
     */
    override fun onCancel() {
        (target as MethodChannel.Result).error("CANCEL_SHARING", "cancel sharing", null)
    }

    /**
     * The target must be a non-null Context; otherwise checkNotNull throws IllegalStateException
     * with the message built from the class name. The steps must stay in this order: component.y
     * is read when building component.z, and component.g, component.x and component.z must be set
     * before the scheduler, uploader and initializer that read them. component.A is assigned last
     * from those three objects.
     */
    fun buildComponent(): mh2 {
        val context = target as Context?
        checkNotNull(context) { Context::class.java.canonicalName + " must be set" }
        val component = mh2()
        component.g = gm3.a(zw9.a)
        val contextFactory = gj5(context, 0)
        component.w = contextFactory
        val creationFactory = cp6(contextFactory, 6)
        component.x = gm3.a(c64(contextFactory, creationFactory))
        component.y = vv3(contextFactory, 1)
        val baseProvider = gm3.a(vv3(contextFactory, 0))
        component.z = gm3.a(uc8(component.y, baseProvider, 0))
        val workScheduler = we8(contextFactory, component.z, kh5(11), 0)
        val defaultScheduler = wz1(component.g, component.x, workScheduler, component.z, component.z, 4)
        val uploader = nv(contextFactory, component.x, component.z, workScheduler, component.g, component.z, component.z)
        val initializer = fx9(component.g, component.z, workScheduler, component.z, 20)
        component.A = gm3.a(we8(defaultScheduler, uploader, initializer, 9))
        return component
    }

    /**
     * Handles the result of the external-offer activity. The response code is read from the
     * returned intent, sent with the intent's extras to the activity's receiver A if one is set,
     * and logged unless the result code is -1 and the response code is 0. For example, result code
     * 0 with response code 0 is logged. The activity is then finished whatever the codes were.
     */
    override fun p(result: Any?) {
        (target as ProxyBillingActivityV2).let {
            val activityResult = result as ex
            val intent = activityResult.w
            val responseCode = nia.e(intent, "ProxyBillingActivityV2").a
            // intent may be null, in which case null extras are sent. When A is null, nothing is
            // sent.
            it.A?.send(responseCode, intent?.extras)
            val resultCode = activityResult.g
            if (resultCode != -1 || responseCode != 0) {
                nia.h(
                    "ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode,
                )
            }
            it.finish()
        }
    }

    /**
     * Replies with error code FBShareFailedError, the exception's toString as the message, and the
     * exception itself as the details.
     */
    override fun e(pa: FacebookException) {
        (target as MethodChannel.Result).error(
            "FBShareFailedError",
            pa.toString(),
            pa,
        )
    }

    override fun c(yy: MenuBuilder, z: Boolean) {
        // Submenus first close their root menu (not all menus), then the event goes to the
        // callback if one is set.
        if (yy is SubMenuBuilder) {
            yy.rootMenu.close(false)
        }
        // Reads the callback fresh on every call, so a callback set or cleared on the target takes
        // effect right away.
        val callback = (target as ow).z
        if (callback != null) {
            callback.c(yy, z)
        }
    }

    override fun u(yy: MenuBuilder): Boolean {
        val presenter = target as ow
        // Returns false for the presenter's own x item or when no callback is set. Any other item
        // must be a SubMenuBuilder with a non-null item, or this throws.
        if (yy !== presenter.x) {
            // Throws NullPointerException when the submenu has no item, and ClassCastException
            // when yy is not a SubMenuBuilder, before the callback is consulted.
            Objects.requireNonNull((yy as SubMenuBuilder).item)
            val callback = presenter.z
            if (callback != null) {
                return callback.u(yy)
            }
        }
        return false
    }

    /**
     * Chooses a sink field of the log by level and the two flags, then calls the sink method that
     * matches the number of args. Level 1 gives X and level 4 gives Y. Level 2 gives B when
     * allowMobileData is set, C when allowMetered is false, and A otherwise. Level 5 makes the
     * same choice among L, M and H. Levels 3, 0 and all others give Q. For example, level 5 with
     * allowMobileData false and allowMetered true gives H.
     */
    fun invokeChannel(
        level: Int,
        str: String,
        args: List<Any?>,
        allowMobileData: Boolean,
        allowMetered: Boolean,
    ) {
        val holder: xp2 = target as t3b
        val log = (holder.g as MeasurementServiceHost).A
        // Called with the log before any of its sink fields are read.
        MeasurementServiceHost.m(log)
        val sink: MeasurementLogSink = when (level - 1) {
            0 -> log.X
            1 -> when {
                allowMobileData -> log.B
                !allowMetered -> log.C
                else -> log.A
            }

            3 -> log.Y
            4 -> when {
                allowMobileData -> log.L
                !allowMetered -> log.M
                else -> log.H
            }

            else -> log.Q
        }
        // Up to three args are passed along. An empty list or one with more than three args logs
        // only str, so the extra args are not sent. With three args, str is passed first rather
        // than last.
        when (args.size) {
            1 -> sink.b(args[0], str)
            2 -> sink.c(args[0], args[1], str)
            3 -> sink.d(str, args[0], args[1], args[2])
            else -> sink.a(str)
        }
    }

    /**
     * Tag 11 serves the localization channel on a MultiHandler2 target. Every other tag serves the
     * platform channel on a c64 target. When the delegate, or the channel's w, is null, no reply
     * of any kind is sent for the call.
     */
    override fun onMethodCall(method: MethodCall, channelResult: MethodChannel.Result) {
        when (tag) {
            11 -> {
                (target as MultiHandler2).let {
                    if (it.delegate as LocalizationMessageHandler? != null) {
                        // Only getStringResource is handled. Every other method gets notImplemented().
                        if (method.method != "Localization.getStringResource") {
                            channelResult.notImplemented()
                        } else {
                            // Casting arguments throws ClassCastException, which is not caught
                            // here. A missing key raises a JSONException that is reported as an
                            // error, while a missing locale is passed on as null.
                            val arguments = method.arguments as JSONObject
                            try {
                                val key = arguments.getString("key")
                                val locale = if (arguments.has("locale")) arguments.getString("locale") else null
                                channelResult.success((it.delegate as LocalizationMessageHandler).u(key, locale))
                            } catch (e: JSONException) {
                                channelResult.error("error", e.message, null)
                            }
                        }
                    }
                }
            }

            else -> {
                (target as c64).let { channel ->
                    if (channel.w as AppBridge? != null) {
                        // Every branch below sends exactly one reply, except for uncaught
                        // exceptions such as a failed argument cast.
                        val methodName = method.method
                        val arguments = method.arguments
                        try {
                            // A JSONException not caught inside a branch, for example in
                            // Clipboard.setData, reaches the outer catch and is reported as an
                            // error whose message is prefixed with "JSON error: ".
                            when (methodName) {
                                "SystemChrome.setEnabledSystemUIOverlays" -> {
                                    try {
                                        val overlays = c64.u(channel, arguments as JSONArray)
                                        (channel.w as AppBridge).setSystemUiOverlays(overlays)
                                        channelResult.success(null)
                                    } catch (e: JSONException) {
                                        channelResult.error("error", e.message, null)
                                    } catch (e: NoSuchFieldException) {
                                        channelResult.error("error", e.message, null)
                                    }
                                }

                                "SystemChrome.setPreferredOrientations" -> {
                                    try {
                                        val orientations = arguments as JSONArray
                                        // mask collects one bit per enum ordinal: 0 sets 1, 1 sets
                                        // 4, 2 sets 2 and 3 sets 8, and other ordinals add
                                        // nothing. firstMask keeps the mask after the first entry
                                        // that set a bit. For example, ordinals 1 then 0 give
                                        // firstMask 4 and mask 5.
                                        var mask = 0
                                        var firstMask = 0
                                        for (index in 0 until orientations.length()) {
                                            when (PreferredOrientation.fromValue(orientations.getString(index)).ordinal) {
                                                0 -> mask = mask or 1
                                                1 -> mask = mask or 4
                                                2 -> mask = mask or 2
                                                3 -> mask = mask or 8
                                            }
                                            if (firstMask == 0) {
                                                firstMask = mask
                                            }
                                        }
                                        // A mask of 0 maps to -1. Masks listed with a single
                                        // outcome map directly, so the example mask 5 yields 12.
                                        // The combined masks 3, 6, 7, 9, 12, 13 and 14 are
                                        // resolved by the first bit seen instead: ordinals 2 then
                                        // 1 give mask 6 with firstMask 2, which yields 0.
                                        val requestedOrientation = when (mask) {
                                            0 -> -1
                                            2 -> 0
                                            3, 6, 7, 9, 12, 13, 14 -> when (firstMask) {
                                                2 -> 0
                                                4 -> 9
                                                8 -> 8
                                                else -> 1
                                            }

                                            4 -> 9
                                            5 -> 12
                                            8 -> 8
                                            10 -> 11
                                            11 -> 2
                                            15 -> 13
                                            else -> 1
                                        }
                                        ((channel.w as AppBridge).delegate as FlutterPlatformPlugin).a.requestedOrientation =
                                            requestedOrientation
                                        channelResult.success(null)
                                    } catch (e: JSONException) {
                                        channelResult.error("error", e.message, null)
                                    } catch (e: NoSuchFieldException) {
                                        channelResult.error("error", e.message, null)
                                    }
                                }

                                "SystemChrome.setApplicationSwitcherDescription" -> {
                                    try {
                                        val description = arguments as JSONObject
                                        var color: Int = description.getInt("primaryColor")
                                        // A non-zero color gets its top eight bits forced on,
                                        // since -16777216 is 0xFF000000. For example, 0x336699
                                        // becomes 0xFF336699, while 0 stays 0.
                                        if (color != 0) {
                                            color = color or -16777216
                                        }
                                        val label: String = description.getString("label")
                                        ((channel.w as AppBridge).delegate as FlutterPlatformPlugin).a.run {
                                            // Below API 28 the TaskDescription is built with a
                                            // null icon. From 28, TaskDescriptionApi28 builds it from the color and
                                            // label.
                                            if (Build.VERSION.SDK_INT < 28) {
                                                setTaskDescription(
                                                    ActivityManager.TaskDescription(label, null, color),
                                                )
                                            } else {
                                                setTaskDescription(TaskDescriptionApi28.a(color, label))
                                            }
                                        }
                                        channelResult.success(null)
                                    } catch (e: JSONException) {
                                        channelResult.error("error", e.message, null)
                                    }
                                }

                                "SystemChrome.setEnabledSystemUIMode" -> {
                                    try {
                                        // Ordinals 0 to 2 map to LEAN_BACK, IMMERSIVE and
                                        // IMMERSIVE_STICKY. Any other ordinal falls through to
                                        // EDGE_TO_EDGE.
                                        val mode = when (FlutterSystemUiMode.fromValue(arguments as String).ordinal) {
                                            0 -> FlutterSystemUiMode.LEAN_BACK
                                            1 -> FlutterSystemUiMode.IMMERSIVE
                                            2 -> FlutterSystemUiMode.IMMERSIVE_STICKY
                                            else -> FlutterSystemUiMode.EDGE_TO_EDGE
                                        }
                                        (channel.w as AppBridge).setSystemUiMode(mode)
                                        channelResult.success(null)
                                    } catch (e: JSONException) {
                                        channelResult.error("error", e.message, null)
                                    } catch (e: NoSuchFieldException) {
                                        channelResult.error("error", e.message, null)
                                    }
                                }

                                "SystemChrome.setSystemUIChangeListener" -> {
                                    val plugin = (channel.w as AppBridge).delegate as FlutterPlatformPlugin
                                    val decorView: View = plugin.a.window.decorView
                                    // Each call installs a new listener on the decor view, which
                                    // replaces any listener set by an earlier call.
                                    decorView.setOnSystemUiVisibilityChangeListener(ds7(plugin, decorView))
                                    channelResult.success(null)
                                }

                                "SystemChrome.restoreSystemUIOverlays" -> {
                                    ((channel.w as AppBridge).delegate as FlutterPlatformPlugin).b()
                                    channelResult.success(null)
                                }

                                "SystemChrome.setSystemUIOverlayStyle" -> {
                                    try {
                                        val style = c64.v(
                                            channel,
                                            arguments as JSONObject,
                                        )
                                        ((channel.w as AppBridge).delegate as FlutterPlatformPlugin).a(style)
                                        channelResult.success(null)
                                    } catch (e: JSONException) {
                                        channelResult.error("error", e.message, null)
                                    } catch (e: NoSuchFieldException) {
                                        channelResult.error("error", e.message, null)
                                    }
                                }

                                "SystemSound.play" -> {
                                    try {
                                        val sound = FlutterSystemSoundType.fromValue(arguments as String)
                                        val plugin = (channel.w as AppBridge).delegate as FlutterPlatformPlugin
                                        // Sound types other than CLICK still reply success, but
                                        // nothing is played.
                                        if (sound == FlutterSystemSoundType.CLICK) {
                                            plugin.a.window.decorView.playSoundEffect(0)
                                        }
                                        channelResult.success(null)
                                    } catch (e: NoSuchFieldException) {
                                        channelResult.error("error", e.message, null)
                                    }
                                }

                                "HapticFeedback.vibrate" -> {
                                    try {
                                        val feedback = FlutterHapticFeedbackType.fromValue(arguments as String)
                                        (channel.w as AppBridge).performHaptic(feedback)
                                        channelResult.success(null)
                                    } catch (e: NoSuchFieldException) {
                                        channelResult.error("error", e.message, null)
                                    }
                                }

                                "Clipboard.getData" -> {
                                    val formatName = arguments as String?
                                    var contentFormat: ClipboardContentFormat? = null
                                    // A null argument means no format was requested, and null is
                                    // passed on to getClipboardText.
                                    if (formatName != null) {
                                        try {
                                            contentFormat = ClipboardContentFormat.fromValue(formatName)
                                        } catch (e: NoSuchFieldException) {
                                            channelResult.error("error", "No such clipboard content format: " + formatName, null)
                                            // Returns from onMethodCall after the error reply, so
                                            // the clipboard is not read and no second reply is
                                            // sent.
                                            return
                                        }
                                    }
                                    val text = (channel.w as AppBridge).getClipboardText(contentFormat)
                                    // Replies with a JSON object whose text field holds the
                                    // clipboard text, or with null when no text is available.
                                    if (text != null) {
                                        val data = JSONObject()
                                        data.put("text", text)
                                        channelResult.success(data)
                                    } else {
                                        channelResult.success(null)
                                    }
                                }

                                "Clipboard.setData" -> {
                                    val data = arguments as JSONObject
                                    // A missing text key throws a JSONException, which the outer
                                    // catch reports as a JSON error, and the clipboard is left
                                    // unchanged.
                                    val text: String = data.getString("text")
                                    (((channel.w as AppBridge).delegate as FlutterPlatformPlugin).a.getSystemService("clipboard") as ClipboardManager)
                                        .setPrimaryClip(ClipData.newPlainText("text label?", text))
                                    channelResult.success(null)
                                }

                                "Clipboard.hasStrings" -> {
                                    val clipboard = ((channel.w as AppBridge).delegate as FlutterPlatformPlugin).a
                                        .getSystemService("clipboard") as ClipboardManager
                                    // Is true only when a primary clip exists and its description
                                    // carries a text MIME type. The result is sent as the value
                                    // field of a JSON object.
                                    val hasStrings = clipboard.hasPrimaryClip() &&
                                        clipboard.primaryClipDescription?.hasMimeType("text/*") == true
                                    val value = JSONObject()
                                    value.put("value", hasStrings)
                                    channelResult.success(value)
                                }

                                "Share.invoke" -> {
                                    val text = arguments as String
                                    val plugin = (channel.w as AppBridge).delegate as FlutterPlatformPlugin

                                    // A send intent carrying the text as plain text is wrapped in
                                    // a chooser with a null title and started from the plugin's
                                    // activity.
                                    val intent = Intent()
                                    intent.action = "android.intent.action.SEND"
                                    intent.type = "text/plain"
                                    intent.putExtra("android.intent.extra.TEXT", text)
                                    plugin.a.startActivity(
                                        Intent.createChooser(
                                            intent,
                                            null,
                                        ),
                                    )
                                    channelResult.success(null)
                                }

                                "SystemNavigator.pop" -> {
                                    val activity = ((channel.w as AppBridge).delegate as FlutterPlatformPlugin).a
                                    // Activities owning a back dispatcher go through their back dispatcher, so
                                    // registered back handlers run. Other activities are finished
                                    // directly.
                                    if (activity is BackDispatcherOwner) {
                                        activity.onBackPressedDispatcher.onBackPressed()
                                    } else {
                                        activity.finish()
                                    }
                                    channelResult.success(null)
                                }

                                "SystemNavigator.setFrameworkHandlesBack" -> {
                                    // When the plugin's c is null, the flag is not applied, but
                                    // the call still replies success.
                                    val handlesBack = arguments as Boolean
                                    val delegate = ((channel.w as AppBridge).delegate as FlutterPlatformPlugin).c
                                    if (delegate != null) {
                                        (delegate as PlatformPluginDelegate).g(handlesBack)
                                    }
                                    channelResult.success(null)
                                }

                                else -> channelResult.notImplemented()
                            }
                        } catch (e2: JSONException) {
                            channelResult.error("error", "JSON error: ${e2.message}", null)
                        }
                    }
                }
            }
        }
    }
}
