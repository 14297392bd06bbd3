/*
 * Lets one object serve many callback interfaces; which one it serves is set by the untyped
 * delegate and the kind code chosen at construction. Each override casts delegate to the type it
 * needs, so calling a method that does not match the construction path throws ClassCastException.
 * Constructors either store the object they are given or build one from kind. Some constructors
 * hand this to a messenger, an SDK or a wire output before construction ends, so callbacks can
 * arrive right away. onMethodCall is the only method that branches on kind itself.
 */
package unnamed

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodCall
import unnamed.AppConfig as MutableOptions
import unnamed.Builders as CoroutineLaunch
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType as CaptureKind
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import com.google.android.gms.measurement.api.AppMeasurementSdk
import java.nio.charset.Charset
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.descriptors.SerialDescriptor
import io.ktor.http.HttpMethod
import io.ktor.client.call.body
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import kotlinx.serialization.DeserializationStrategy
import com.google.zxing.BarcodeFormat as yz0
import com.google.zxing.common.BitMatrix as q61
import com.google.common.base.Preconditions
import unnamed.FinishSharingByUsingCodeRequest as FinishSharingRequest
import com.facebook.appevents.InternalAppEventsLogger as EventLogger

class DispatchHolder(
    @JvmField var delegate: Any?,
    @JvmField var kind: Int
) : BasicMessageChannel.MessageHandler, SelectionCallback, BarcodeEncoder, ComponentProvider, CompleterResolver, OnSuccessListener<Any?>,
    CueTimeline, MessageReceiver, ConfigBuilder, MethodChannel.MethodCallHandler, ClientCall,
    FailureHandler, FrameListener {

    companion object {
        @JvmField
        val fallbackFactory = StaticInfoFactory(1)
    }

    /**
     * Lets the completer be stored only once: a second call fails the checkState with
     * IllegalStateException and leaves the first completer in place. The returned string only
     * labels the chain.
     */
    override fun handle(completer: ResultCallback): Any {
        val w1 = delegate as ChainHolder
        androidx.core.util.Preconditions.checkState(w1.completer == null, "The result can only set once!")
        w1.completer = completer

        return "FutureChain[$w1]"
    }

    override fun onSuccess(o: Any?) {
        val v = o as Void?
    }

    /**
     * Wraps the request and the completion source in a binder, writes it into a parcel from the
     * service proxy and sends it with transaction code 27. This method never completes the task
     * itself.
     */
    override fun accept(o: Any?, o1: Any?) {
        val completion = o1 as TaskCompletionSource<Any?>
        val proxy: ServiceProxy = (o as ServiceClient).getService() as neb
        val callback = CallbackBinder(delegate as ServiceRequest, completion)
        val parcel: Parcel = proxy.obtainData()
        parcel.writeStrongBinder(callback)
        proxy.transact(parcel, 27)
    }

    override fun onItemSelected(i: Int) {
        (delegate as SelectionListener).onItemSelected(i)
    }

    /**
     * Negative offsets map to 0 and all others to -1, so -5 gives 0 while 0 and 7 both give -1.
     */
    override fun compareOffset(l: Long): Int {
        return if (l < 0L) 0 else -1
    }

    override fun onSelectionCleared() {
        (delegate as SelectionListener).onSelectionCleared()
    }

    /**
     * Accepts only index 0; any other value throws IllegalArgumentException through checkArgument.
     */
    override fun getZeroOffset(i: Int): Long {
        Preconditions.checkArgument(i == 0)
        return 0L
    }

    /**
     * Zero counts as valid here, so getItems(0) returns the whole delegate list, while any
     * negative offset gets the shared immutable empty list.
     */
    override fun getItems(l: Long): List<*> {
        return if (l >= 0L) delegate as List<*> else Collections.EMPTY_LIST
    }

    /**
     * Each call builds a new ContextSource around the held Context rather than caching one.
     */
    override fun get(): Any {
        val ctx = (delegate as ContextHolder).value as Context
        return ContextSource(ctx, DefaultCallbacks(12), DefaultHandlers(12), 14)
    }

    override fun getViewType(): Int = 1

    /**
     * Every normal path replies null exactly once: either early when no bridge holder exists, or
     * after the when. Unknown type values are ignored.
     */
    override fun onMessage(o: Any?, reply: BasicMessageChannel.Reply) {
        val config = delegate as Config2
        if ((config.bridgeHolder as BridgeHolder?) == null) {
            reply.reply(null)
            return
        }
        val map = o as HashMap<*, *>
        val s = map["type"] as String
        val map1 = map["data"] as HashMap<*, *>?
        when (s) {
            "tooltip" -> {
                // A tooltip or announce message without a data map throws NullPointerException
                // here. A null message is skipped.
                val s1 = map1!!["message"] as String?
                if (s1 != null) {
                    val bridge = (config.bridgeHolder as BridgeHolder).bridge as io.flutter.view.AccessibilityBridge
                    // The tooltip is turned into an accessibility event only below API 28; on
                    // newer levels it is dropped.
                    if (Build.VERSION.SDK_INT < 28) {
                        val accessibilityEvent: AccessibilityEvent = bridge.e(0, 32)
                        accessibilityEvent.text.add(s1)
                        bridge.i(accessibilityEvent)
                    }
                }
            }
            "announce" -> {
                val s1 = map1!!["message"] as String?
                if (s1 != null) {
                    val holder = config.bridgeHolder as BridgeHolder
                    // From API 36 a warning is logged, but the announcement is still made.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w(
                            "AccessibilityBridge",
                            "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)"
                        )
                    }
                    (holder.bridge as io.flutter.view.AccessibilityBridge).a.announceForAccessibility(s1)
                }
            }
            "tap" -> {
                // tap, focus and longPress differ only in the action code passed to the bridge. A
                // missing nodeId means nothing is done.
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val holder = config.bridgeHolder as BridgeHolder
                    (holder.bridge as io.flutter.view.AccessibilityBridge).h(nodeId, 1)
                }
            }
            "focus" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val holder = config.bridgeHolder as BridgeHolder
                    (holder.bridge as io.flutter.view.AccessibilityBridge).h(nodeId, 8)
                }
            }
            "longPress" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val holder = config.bridgeHolder as BridgeHolder
                    (holder.bridge as io.flutter.view.AccessibilityBridge).h(nodeId, 2)
                }
            }
        }
        reply.reply(null)
    }

    override fun onError(error: Throwable?) {
        (delegate as LfSource).close()
    }

    /**
     * Kinds 3, 8, 13, 17 and 23 each get their own delegate. Every other kind gets a composite
     * schema factory.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            3 -> delegate = CopyOnWriteArrayList<Any?>()
            8 -> delegate = HashHolder()
            13 -> {
                delegate = MainThreadLiveData()
                HashMap<Any?, Any?>()
            }
            17 -> {
                val config = MutableOptions.create()
                delegate = config
                configurePreview(config)
            }
            23 -> delegate = Ean13Encoder(0)
            else -> {
                val schemas = SchemaRegistry.instance
                var descriptorFactory: InfoFactory
                // Any exception from the reflective lookup, such as a missing class or method,
                // falls back to the shared fallbackFactory.
                try {
                    descriptorFactory =
                        Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
                } catch (e: Exception) {
                    descriptorFactory = fallbackFactory
                }
                // The generated factory is listed before the descriptor factory.
                val factories = arrayOf<InfoFactory>(StaticInfoFactory.generated, descriptorFactory)
                val composite = CompositeSchemaFactory()
                composite.factories = factories
                val charset: Charset = ProtoCharset.charset
                delegate = composite
            }
        }
    }

    /**
     * Only kind 29 keeps the application context, and both the context and its application context
     * must be non-null or NullPointerException is thrown. Every other kind wraps the given context
     * in an EventLogger with no name.
     */
    constructor(context: Context, kind: Int) : this(null, kind) {
        val delegate = if (kind == 29) {
            Preconditions.checkNotNull(context)
            val applicationContext = context.applicationContext
            Preconditions.checkNotNull(applicationContext)
            applicationContext
        } else {
            EventLogger(context, null)
        }
        this.delegate = delegate
    }

    /**
     * Uses kind 12 and an EventLogger created with the given name, which may be null.
     */
    constructor(context: Context, name: String?) : this(EventLogger(context, name), 12)

    constructor(name: String, client: BridgeModule, messenger: BinaryMessenger) : this(client, 18) {
        // This object registers itself as the handler of channel name while still in the constructor.
        // Delegate and kind are already set by then.
        messenger.setMethodCallHandler(name, this)
    }

    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Uses kind 9 with the encoder as delegate.
     */
    constructor(encoder: AacEncoder) : this(encoder, 9)

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (kind) {
            // Logs the call and launches NativeCallTask on Dispatchers.Default in GlobalScope,
            // then returns at once. The channel result goes to the task wrapped in a ResultLambda.
            18 -> {
                val module = delegate as BridgeModule
                val method = call.method
                val arguments = call.arguments
                val reply = ResultLambda(result, 3)
                val builder = StringBuilder()
                builder.append("[")
                builder.append(module.name)
                builder.append("] Call native method ")
                builder.append(method)
                builder.append(": args=")
                builder.append(arguments)
                LogUtils.logInfoFor(
                    BridgeModule::class.java,
                    builder.toString(),
                    2
                )
                val defaultDispatcher = Dispatchers
                val dispatcher = Dispatchers.Default
                CoroutineLaunch.launch(
                    GlobalScope,
                    dispatcher,
                    NativeCallTask(module, method, arguments, reply, null),
                    2
                )
            }
            else -> {
                // With no Scribe handler this returns without calling result, so the Dart side
                // gets no reply.
                val handler = (delegate as EventApiHandler).delegate as ScribeHandler? ?: return
                when (call.method) {
                    "Scribe.isStylusHandwritingAvailable" -> {
                        // Checking availability requires API 34 and starting handwriting requires
                        // API 33, while isFeatureAvailable has no level check. Only
                        // IllegalStateException becomes a channel error; other exceptions
                        // propagate.
                        if (Build.VERSION.SDK_INT < 34) {
                            result.error("error", "Requires API level 34 or higher.", null)
                        } else {
                            try {
                                result.success(handler.isStylusHandwritingAvailable())
                            } catch (e: IllegalStateException) {
                                result.error("error", e.message, null)
                            }
                        }
                    }
                    "Scribe.isFeatureAvailable" -> {
                        try {
                            result.success(handler.isFeatureAvailable())
                        } catch (e: IllegalStateException) {
                            result.error("error", e.message, null)
                        }
                    }
                    "Scribe.startStylusHandwriting" -> {
                        if (Build.VERSION.SDK_INT < 33) {
                            result.error("error", "Requires API level 33 or higher.", null)
                        } else {
                            try {
                                handler.startStylusHandwriting()
                                result.success(null)
                            } catch (e: IllegalStateException) {
                                result.error("error", e.message, null)
                            }
                        }
                    }
                    else -> {
                        result.notImplemented()
                    }
                }
            }
        }
    }

    /**
     * Uses kind 17 with the given options and applies the same preview defaults as the kind-17
     * branch of the Int constructor.
     */
    constructor(config: MutableOptions) : this(config, 17) {
        configurePreview(config)
    }

    // Validates the target class and fills in the preview defaults.
    private fun configurePreview(config: MutableOptions) {
        // A target class that is absent or already PreviewCase is accepted. Any other class is
        // reported and then NullPointerException is thrown, so the options are left unchanged.
        val targetClassKey = TargetConfig.TARGET_CLASS
        val cls = config.retrieve(targetClassKey, null) as Class<*>?
        if (cls != null && cls != PreviewCase::class.java) {
            Failures.raise("Invalid target class configuration for ", this, ": ", cls)
            throw NullPointerException()
        }
        // Capture type and target class are always overwritten. The name and output mode are set
        // only when missing.
        config.insert(CaseConfig.CAPTURE_TYPE, CaptureKind.PREVIEW)
        config.insert(targetClassKey, PreviewCase::class.java)
        val targetNameKey = TargetConfig.TARGET_NAME
        if (config.retrieve(targetNameKey, null) == null) {
            // The random UUID suffix gives each options object its own name, for example the
            // canonical name followed by a dash and a fresh UUID.
            val str = PreviewCase::class.java.canonicalName + "-" + UUID.randomUUID()
            config.insert(targetNameKey, str)
        }
        val outputKey = OutputOptions.OUTPUT_MODE
        // -1 is the default read when no output mode is stored, so only an unset mode becomes 2
        // and an explicit value is kept.
        if ((config.retrieve(outputKey, Integer.valueOf(-1)) as Int) == -1) {
            config.insert(outputKey, 2)
        }
    }

    /**
     * Makes this holder the output's owner; writeMessage and writeLengthDelimited pass that owner
     * to the schema.
     */
    constructor(output: WireOutput) : this(output, 26) {
        val charset: Charset = WireCharset.charset
        output.owner = this
    }

    /**
     * Registers an EventForwarder bound to this with the SDK while still in the constructor.
     */
    constructor(sdk: AppMeasurementSdk, configuration: BridgeModule) : this(configuration, 27) {
        sdk.a(EventForwarder(this, 1))
    }

    override fun getBuilder(): MutableOptions = delegate as MutableOptions

    /**
     * UPC-A input gets a leading 0 and is encoded as EAN-13, so "12345678901" is passed on as
     * "012345678901". Any other format calls the illegal-argument helper and, if that returns,
     * yields null.
     */
    override fun encode(s: String, format: yz0, map: EnumMap<*, *>?): q61? {
        return if (format == yz0.UPC_A) {
            (delegate as Ean13Encoder).encode("0" + s, yz0.EAN_13, map)
        } else {
            ErrorLogHelper.illegalArgument("Can only encode UPC-A, but got $format")
            null
        }
    }

    /**
     * Takes a snapshot of the current options, so later inserts into the builder do not reach the
     * created config.
     */
    override fun createTracer(): CaseConfig = PreviewCaseConfig(OptionsSnapshot.from(delegate as MutableOptions))

    /**
     * Writes the message between a tag carrying 3 and a tag carrying 4 for the same field number,
     * with the schema writing the body in between.
     */
    fun writeMessage(i: Int, o: Any?, schema: WireSchema) {
        val message = o as WireMessage
        val output = delegate as WireOutput
        output.writeTag(i, 3)
        schema.writeTo(message, output.owner)
        output.writeTag(i, 4)
    }

    fun writeLengthDelimited(i: Int, o: Any?, schema: WireSchema) {
        val message = o as WireMessage
        val output = delegate as WireOutput
        // The tag places field number i above three low bits holding 2; for i = 5 that is 5 shl 3
        // or 2 = 42. The size is written before the body, so serializedSize must match the bytes
        // the schema then writes.
        output.writeUInt32(i shl 3 or 2)
        output.writeUInt32(message.serializedSize(schema))
        schema.writeTo(message, output.owner)
    }

    /**
     * The surface must be non-null before the listener is told. The flag is set only after the
     * listener returns, so an exception there leaves it false.
     */
    override fun onFirstFrameRendered() {
        val host = delegate as PlayerSurfaceHost
        Preconditions.checkNotNull(host.surface)
        host.renderListener.onFirstFrame(host.surface)
        host.firstFrameRendered = true
    }

    /**
     * Reports one dropped frame to the host through reportDroppedFrames(0, 1).
     */
    override fun onFrameDropped() = (delegate as PlayerSurfaceHost).reportDroppedFrames(0, 1)

    fun logEvent(bundle: Bundle?, s: String) {
        val defaults = EventDefaults.instance
        // The event is logged only while the feature gate is enabled; otherwise it is silently
        // dropped.
        if (FeatureGate.isEnabled()) {
            (delegate as EventLogger).logEvent(s, bundle)
        }
    }

    fun submitRequest(request: PendingRequest) {
        // Submits the request to the HashHolder delegate and passes the returned task to
        // TaskResults.consume.
        TaskResults.consume((delegate as HashHolder).submit(request))
    }

    /**
     * Forwards the message to the relay installed as the delegate channel's handler.
     */
    override fun onMessage(message: ChannelMessage) {
        ((delegate as ChannelOwner).channel.handler as MessageRelay).onMessage(message)
    }

}
