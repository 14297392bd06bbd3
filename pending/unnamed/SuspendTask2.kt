/*
 * Runs one of several suspendable jobs chosen by an integer index, treating the single constructor
 * argument as whatever input that job needs. The jobs cover sending a JSON request, reading
 * preferences, calling the chat and image repositories, audio routing, waiting on jobs or deferred
 * values, releasing media and server-config resources, and buffering a byte source. Each matched
 * branch casts callbacktoAction to its own expected type and returns its result as Any?. Any index
 * with no branch, such as 1, falls through to the ring-player path at the end.
 */
package unnamed

import com.android.billingclient.api.ProductDetails as ProductDetailsHolder
import java.io.EOFException
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder as HttpRequest
import kotlinx.serialization.json.Json
import io.ktor.client.statement.HttpStatement as RequestCall

/**
 * Runs one of several suspendable tasks, selected by [suspendTaskIndex], against [callbacktoAction].
 * For task 16, [suspendState] is the number of bytes to buffer.
 */
class SuspendTask2(private val suspendTaskIndex: Int, private val callbacktoAction: Any?, private var suspendState: Int) {
    /**
     * A callbacktoAction whose runtime type does not match the chosen branch throws
     * ClassCastException at that branch's cast.
     */
    suspend fun invoke(scope: CoroutineScope): Any? {
        // No branch that reaches the end assigns f, so the ring-player path always passes 0 to
        // Strings2.show.
        var f = 0
        when(suspendTaskIndex) {
            0 -> {
                val action = ((callbacktoAction as ValueBox<Any?>).payload as DeviceInfo?)
                val client = ((Services.network.engine as NetworkEngine).http.client)
                val httpRequest = HttpRequest()
                httpRequest.url("/users/notification/setting", null, 6)
                val clazz = DeviceInfo::class
                // With no device info, the request is sent with EmptyContent.INSTANCE; if typeOf throws, the
                // type is attached as null.
                val type = if (action == null) {
                    httpRequest.body = EmptyContent.INSTANCE
                    try { typeOf<DeviceInfo>() } catch (e: Throwable) { null }
                } else {
                    httpRequest.body = action
                    try { typeOf<DeviceInfo>() } catch (e: Throwable) { null }
                }
                // Attaches the DeviceInfo class and its type (or null) to the request, so the body
                // can be handled with that type.
                TypeInfos.attach(clazz, type, httpRequest)
                httpRequest.contentType(ContentTypes.json, httpRequest, httpRequest)
                httpRequest.method(ConfigBlock.requestMethod)
                // The response is not read. The caller only gets the JSON encoding of Unit from
                // the line below, whatever the server returns.
                RequestCall(httpRequest, client).execute()
                return Json.Default.encode(UnitSerializer.instance, Unit)
            }
            2 -> {
                val polledValue = (callbacktoAction as FileKeyInfo).dataStore.data
                // firstOrNull takes a single snapshot of the data store and stops collecting. An
                // empty flow or null preferences gives an empty map.
                val preferences = polledValue.firstOrNull()
                return preferences?.asMap() ?: emptyMap()
            }
            3 -> {
                // Cases 3 to 6 each forward the cast request to the chat repository and return its
                // result unchanged.
                val tasker = Services.repositories.chat
                val ratingRequest = callbacktoAction as RatingRequest
                return tasker.submitRating(ratingRequest)
            }
            4 -> {
                val tasker = Services.repositories.chat
                val pinnedListRequest = callbacktoAction as PinnedListRequest
                return tasker.getPinnedList(pinnedListRequest)
            }
            5 -> {
                val tasker = Services.repositories.chat
                val conversationListRequest = callbacktoAction as ConversationListRequest
                return tasker.getConversationList(conversationListRequest)
            }
            6 -> {
                val tasker = Services.repositories.chat
                val textMessageRequest = callbacktoAction as TextMessageRequest
                return tasker.sendTextMessage(textMessageRequest)
            }
            7 -> {
                val commandContext = callbacktoAction as LiveSessionController
                val audioConfig = commandContext.config
                // Only when recording is enabled does it switch to play-and-record mode and flip
                // the current speaker state. With recording off, the mode and speaker are left as
                // they are.
                if (audioConfig.recordingEnabled) {
                    AudioRouting.setMode(AudioMode.PlaybackAndRecord)
                    AudioRouting.setSpeakerOn(!AudioRouting.isSpeakerOn())
                }
                AudioRouting.setActive(true)
                // With the flag on, attaching waits one second after activation.
                if (FeatureFlags.delayBeforeAttach) {
                    delay(1000L)
                }
                AudioRouting.attach(commandContext)
                return Unit
            }
            8 -> {
                // With no pending Deferred the result is null. Otherwise the call suspends until
                // the value arrives and casts it to Boolean?.
                val pending = (callbacktoAction as BaseController).pending as Deferred<*>? ?: return null
                return pending.await() as Boolean?
            }
            9 -> {
                val commandContext = (callbacktoAction as TaskHolder).task
                return commandContext.run()
            }
            10 -> {
                val commandContext = callbacktoAction as Job
                commandContext.join()
                return Unit
            }
            11 -> {
                try {
                    // A null source ends the task at once. Any Exception thrown while processing
                    // is ignored, and Unit is returned.
                    val it = (callbacktoAction as SensorSource?) ?: return Unit
                    SensorSource.process(it)
                } catch (e: Exception) {
                }
                return Unit
            }
            12 -> {
                val commandContext = callbacktoAction as ReplayMediaSource
                val c0 = commandContext.listener
                // The listener hears about the NoRecord reason before the source is released.
                c0?.onEvent((commandContext), NullableString(SessionReason.NoRecord))
                commandContext.release()
                return Unit
            }
            13 -> {
                val ImageEntity = Services.repositories.images
                val pair = callbacktoAction as RawDeviceInfo
                val a5 = ImageEntity.fetch(pair.deviceID, ApiVersion.V1, pair.region)
                return a5.data
            }
            14 -> {
                val commandContext = callbacktoAction as ConfigHolder
                val map = commandContext.providers
                try {
                    // Throws if the context holds no Job. The finally block still evicts every
                    // provider's cache and shuts down its executor when the join throws or is
                    // cancelled.
                    commandContext.context[Job]!!.join()
                } finally {
                    for (entry in map.entries) {
                        val h1 = entry.value as ServerConfigProvider
                        h1.cache.lru.evictAll()
                        (h1.executor.value as ThreadPoolExecutor).shutdown()
                    }
                }

                return Unit
            }
            15 -> {
                val propertyPriority = (callbacktoAction as PlaybackController).property
                // Any lookup miss, or a non-Int result cast to null, yields 0.
                val h = DeviceInfoCache.instance.lookup(propertyPriority) as Int?
                f = 0
                return h ?: f
            }
            16 -> {
                val commandContext = callbacktoAction as RawSourceChannel
                val source = commandContext.source
                val buffer = commandContext.buffer
                // Reads until the buffer holds the requested amount or the source is exhausted.
                var read = 0L
                // For example, with suspendState 8192 and an empty buffer, reads repeat until the
                // buffer reaches 8192 bytes or a read returns -1.
                while (buffer.size < suspendState && read >= 0L) {
                    read = try {
                        source.read(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        -1L
                    }
                }
                // A read of -1, including an EOFException, closes the source, completes the job
                // and marks the channel closed with a null cause. A filled buffer leaves all three
                // untouched.
                if (read == -1L) {
                    source.close()
                    commandContext.job.complete()
                    commandContext.closed = ChannelCloseCause(null)
                }
                return Unit
            }
        }
        // Reached for every index without a branch. The display name is shown only when the remote
        // session returns a non-null one.
        val player = callbacktoAction as RingCallPlayer
        val conversationCore = player.session.remote.loadDisplayName()
        if (conversationCore != null) {
            Strings2.show(f, player.view.context, conversationCore)
        }
        return Unit
    }
}
