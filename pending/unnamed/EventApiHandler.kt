/*
 * Routes many unrelated callback and factory interfaces through one class: the integer kind, fixed
 * at construction, picks the behavior, and the single delegate field holds whatever object that
 * behavior works on. Each interface method casts delegate (or its argument) to the type it
 * expects, so a method called on an instance built with a mismatched delegate fails with a
 * ClassCastException. Most constructors just store kind and delegate. The kind-only constructor
 * builds a message-info composite for kinds other than 22. The messenger constructor registers a
 * method-call handler on the "flutter/scribe" channel and leaves delegate null.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.common.ConnectionResult
import kotlinx.coroutines.CancellableContinuation
import com.google.android.gms.tasks.Task
import io.ktor.util.reflect.TypeInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Size
import android.view.Window
import com.google.android.gms.location.LocationResult
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.FutureCallback
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.EnumSet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.contentType
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import unnamed.PacketType as CommandType
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsLogger

open class EventApiHandler : FutureCallback<Any?>, AsyncTransform, MenuPresenterCallback, InvocationDispatcher,
    AnalyticsEventListener, ListenerNotifier,
    OnCompleteListener<Any?>, ParameterNames, ConnectionFailedListener, ObjectConstructor,
    MessageInfoFactory, ParameterAppender {

    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any? = null

    /**
     * For kind 22 the delegate is a fresh AtomicInteger. Every other kind gets a composite schema
     * factory built from two message-info providers.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> delegate = AtomicInteger()
            else -> {
                var factory: MessageInfoProvider
                // Looks up the descriptor-based factory by reflection so there is no compile-time
                // dependency on it; any Exception (class missing, method missing, cast failure)
                // falls back to DEFAULT_FACTORY.
                try {
                    factory = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as MessageInfoProvider
                } catch (e: Exception) {
                    factory = DEFAULT_FACTORY
                }
                // Order matters to consumers that try factories in sequence: GENERATED is
                // consulted before the looked-up or default factory.
                val factories = arrayOf<MessageInfoProvider>(BasicMessageInfoProvider.GENERATED, factory)
                val composite = CompositeSchemaFactory()
                composite.factories = factories
                // reading the shared charset makes sure its holder is initialized
                val charset: Charset = Charsets.UTF_8
                delegate = composite
            }
        }
    }

    /**
     * The track source is not kept; only the callback is stored, and kind is fixed at 9.
     */
    constructor(source: TrackSource, callback: ResolutionCallback) {
        this.kind = 9
        this.delegate = callback
    }

    /**
     * delegate stays null here; the handler receives this instance plus the code 19 and answers
     * calls on the channel.
     */
    constructor(messenger: DartMessenger) {
        this.kind = 14
        val handler = DispatchHolder(this, 19)
        PlatformChannel(messenger, "flutter/scribe", ChannelCodecs.JSON, null, 13).setMethodCallHandler(handler)
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.delegate = value
    }

    companion object {
        // used when the descriptor-based factory is not on the classpath
        @JvmField
        val DEFAULT_FACTORY = BasicMessageInfoProvider(1)
    }

    /**
     * Kind 7 only checks that the value is a Void and does nothing else. Every other kind reports
     * the dimensions of the first video track to the ResolutionCallback, for example an audio
     * group followed by a 1280x720 video group yields "1280x720".
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            7 -> {
                value as Void?
                return
            }
            else -> {
                val groups = value as MediaTrackGroups
                val callback = delegate as ResolutionCallback
                // first non-empty group whose format is a video track
                var size = Size(-1, -1)
                for (i in 0 until groups.length) {
                    val group = groups.get(i)
                    val format = group.formats[0]
                    if (group.length != 0) {
                        val mimeType = format.sampleMimeType
                        if (mimeType != null && mimeType.startsWith("video/")) {
                            size = Size(format.width, format.height)
                            break
                        }
                    }
                }
                if (size.width != -1 && size.height != -1) {
                    callback.accept("${size.width}x${size.height}")
                } else {
                    callback.accept("")
                }
            }
        }
    }

    /**
     * Runs the delegate function synchronously and wraps its result in an already-completed
     * future.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        return FutureValues.immediate((delegate as ValueFunction).apply(input))
    }

    /**
     * Decodes the encoded builder into a parameter set and returns that set's names.
     */
    override fun names(): Set<String> {
        return (ParameterCodec.decode(delegate as EncodedParametersBuilder) as ParameterSet).names()
    }

    override fun onCloseMenu(menu: ActionMenu, allMenusAreClosing: Boolean) {
        (delegate as CompatWindowDelegate).closeActionMenu(menu)
    }

    /**
     * Tries delegate entries 0 and 1 in that order and uses the first one that supports the type.
     * If neither does, it reports an unsupported type and returns null.
     */
    override fun createMessageInfo(type: Class<*>): MessageInfo? {
        for (i in 0 until 2) {
            val factory = (delegate as Array<MessageInfoFactory>)[i]
            if (factory.isSupported(type)) {
                return factory.createMessageInfo(type)
            }
        }
        ProtoErrors.unsupported("No factory is available for message type: " + type.name)
        return null
    }

    override fun isSupported(type: Class<*>): Boolean {
        for (i in 0 until 2) {
            if ((delegate as Array<MessageInfoFactory>)[i].isSupported(type)) {
                return true
            }
        }
        return false
    }

    override fun dispatch(invocation: Invocation) {
        (delegate as InvocationSink).dispatch(invocation)
    }

    /**
     * Name and values are URL-encoded with different second arguments (false for the name, true
     * for each value) before being appended to the encoded builder.
     */
    override fun appendAll(name: String, values: List<String>) {
        val encoded: ValuesAppender = delegate as EncodedParametersBuilder
        val encodedName = UrlCodec.encodeParameter(name, false)
        val encodedValues = values.map { UrlCodec.encodeParameter(it, true) }
        encoded.appendAll(encodedName, encodedValues)
    }

    override fun notifyListener(listener: Any?) {
        (listener as LocationUpdateListener).onLocationResult(delegate as LocationResult?)
    }

    /**
     * Only a null or empty origin is accepted: it logs the "_err" event under origin "auto" with
     * the given params. Any other origin raises an illegal-state failure.
     */
    override fun onEvent(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val logger = delegate as AnalyticsLogger
        if (empty) {
            logger.logEvent("auto", "_err", params)
            return
        }
        Failures.illegalState("Unexpected call on client side")
    }

    /**
     * Mirrors onSuccess: kind 7 closes its resource, and other kinds report an empty resolution,
     * the same result as finding no video track.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            7 -> (delegate as ClosableResource).close()
            else -> (delegate as ResolutionCallback).accept("")
        }
    }

    /**
     * An exception takes precedence over cancellation. Without one, a canceled task cancels the
     * continuation and a successful task resumes it with the task result; each path resumes at
     * most once.
     */
    override fun onComplete(task: Task<Any?>) {
        val error = task.exception
        if (error == null) {
            val canceled = task.isCanceled
            val continuation = delegate as CancellableContinuation<Any?>
            if (canceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        (delegate as CancellableContinuation<Any?>).resumeWith(Result.failure(error))
    }

    /**
     * Converts the connection failure into a status and asks the call's owner to fail that pending
     * call.
     */
    override fun onConnectionFailed(failure: ConnectionResult) {
        val call = delegate as PendingApiCall
        val status = StatusFactory.fromConnectionFailure(failure, 0)
        call.owner.failCall(call, status)
    }

    /**
     * Returns true whether or not the window has a callback to notify.
     */
    override fun onOpenSubMenu(menu: ActionMenu): Boolean {
        val callback: Window.Callback? = (delegate as CompatWindowDelegate).window.callback
        if (callback != null) {
            // 108 is the support action bar feature id
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Only a parameterized type whose first argument is a concrete class gives a result; for
     * example EnumSet<Color> yields EnumSet.noneOf(Color). Other shapes report an invalid-type
     * error and return null.
     */
    override fun construct(): Any? {
        val type = delegate as Type?
        if (type is ParameterizedType) {
            val elementType = type.actualTypeArguments[0]
            if (elementType is Class<*>) {
                // the element type is only known at runtime
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<Nothing>)
            }
            Checks.illegalArgument("Invalid EnumSet type: " + type)
            return null
        }
        Checks.illegalArgument("Invalid EnumSet type: " + type)
        return null
    }
}
