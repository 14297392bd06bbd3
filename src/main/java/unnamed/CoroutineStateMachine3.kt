/*
 * Forwards device, session, tag-cache, storage and file events to their handlers, usually by
 * encoding a value as JSON text and pushing it onto an event channel. Device-manager data is
 * encoded first and then placed inside an event that is encoded again. Storage reads and set
 * updates run on a chosen dispatcher through withContext. No state is kept between calls; each
 * function uses only its arguments and shared objects such as JsonCodecs and CacheStore.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.reflect.typeOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import io.ktor.client.statement.HttpStatement as RequestCall
import io.ktor.client.HttpClient as ApiClient
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import unnamed.RequestFactory.newRequest
import unnamed.CallHelpers.setBodyType
import unnamed.ContentTypes.set as setContentType
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutSettings
import io.ktor.client.plugins.HttpTimeoutCapability as TimeoutFeature
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import unnamed.Throwables.describe as errorDescription
import kotlinx.serialization.json.Json as ConfiguredJsonCodec

suspend fun onDevicePropertyChanged(change: DevicePropertyChange, info: ThrottledCache) {
    change.onDevicePropertyChanged(info)
}

suspend fun unbindDeviceEvent(handler: DeviceBridgeHandler, event: DeviceEventInfo) {
    (handler.eventReceiver as DeviceListener?)?.onDeviceEvent(event)
}

suspend fun sendDeviceManagerEvent(store: DeviceInfo, handler: DeviceBridgeHandler) {
    val codec = JsonCodecs.deviceManager
    val data = codec.encodeToString(DeviceInfo.serializer(), store)
    // The payload travels as a JSON string inside the event, so a receiver must decode twice; the
    // middle field stays null.
    val event = DeviceEventInfo(DeviceManagerEventType.InitializeDataReloaded, null, data)
    val channel = handler.eventPublisher as EventChannel
    channel.sendEvent(codec.encodeToString(DeviceEventInfo.serializer(), event))
}

suspend fun runSessionTask(session: SessionHost, name: String) {
    runSuspendCatching { session.handleName(name) }
}

suspend fun launchSetFlow(session: SessionHost, values: Set<String>): Any? {
    return withContext(session.dispatcher) { session.updateSet(values) }
}

suspend fun updateTagsFlow(key: StoreKey, tags: SetHolder): Any? {
    return CacheStore.forKey(key).updateTags(tags.value)
}

suspend fun updateTagsSingle(key: StoreKey, tag: NamedValue): Any? {
    return CacheStore.forKey(key).onNamedValue(tag)
}

suspend fun encodeStoredList(host: StorageHost): String {
    val codec = Json.Default
    // Loading runs on the IO dispatcher, and the nullable serializer encodes a null result as JSON
    // null.
    val values = withContext(Dispatchers.IO) { host.loadStoredValues() }
    return codec.encodeToString(ListSerializer(String.serializer()).nullable, values)
}

suspend fun sendEncodedAttachment(bridge: FileEventBridge, attachment: FileKeyInfo) {
    val channel = bridge.channel
    val codec = bridge.codec
    // The message pairs attachment.kind() with the attachment and is encoded with the bridge's own
    // codec, not a shared one.
    val message = FileKeyMessage(attachment.kind(), attachment)
    channel.sendEvent(codec.encodeToString(FileKeyMessage.serializer(), message))
}
