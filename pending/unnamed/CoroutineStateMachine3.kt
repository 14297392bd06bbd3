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

/**
 * Non-A4x models only fetch the device and return the call's result. A4x models POST an undo-share
 * or deactivate request, wait, then return Unit whatever the response was.
 */
suspend fun fetchDeviceAndUpdateShare(device: DeviceInfo, deviceKey: String): Any? {
    if (device.generation != DeviceGeneration.A4x) {
        val api = AppServices.accountManager.deviceApi
        val deviceId = device.deviceId
        val ownerId = device.ownerId
        val token = device.region
        val client = api.httpClient
        val request = newRequest()
        val currentUser = (AppServices.accounts.store as UserInfoStore).requireUserInfo("No logged in user information found!")
        // The query type is "owned" only when the device's owner id equals the logged-in user's
        // id; anything else is sent as "shared".
        val type = if (ownerId == currentUser.userId) "owned" else "shared"
        val timeout = TimeoutSettings()
        // Caps the whole request at 90 s, connecting at 30 s and socket inactivity at 60 s.
        timeout.requestTimeoutMillis = 90000L
        timeout.connectTimeoutMillis = 30000L
        timeout.socketTimeoutMillis = 60000L
        request.setCapability(TimeoutFeature, timeout)
        applyLocalWebEndpoint(request, "/v1/device/$deviceId?type=$type", token)
        request.applyDefaults()
        request.accept(ContentType.Application.Json)
        request.method = RequestMethod.Get
        return RequestCall(request, client).execute()
    }
    val value = encodeRequestValue(deviceKey)
    // A shared device removes only the current user's share. A device the user owns is deactivated
    // instead.
    if (device.isShared) {
        val client = ApiRegistry.deviceService.client as ApiClient
        val request = requestFor("device/undoshareself", device.region)
        request.body = UndoShareSelfBody(value)
        // The body's type may not be resolvable at runtime
        val bodyType = try {
            typeOf<UndoShareSelfBody>()
        } catch (e: Throwable) {
            null
        }
        setBodyType(UndoShareSelfBody::class, bodyType, request)
        setContentType(request, ContentTypes.json)
        request.method = RequestMethod.Post
        RequestCall(request, client).execute()
    } else {
        val client = ApiRegistry.deviceService.client as ApiClient
        val request = requestFor("device/deactivatedevice", device.region)
        request.body = DeactivateDeviceBody(value)
        // The body's type may not be resolvable at runtime
        val bodyType = try {
            typeOf<DeactivateDeviceBody>()
        } catch (e: Throwable) {
            null
        }
        setBodyType(DeactivateDeviceBody::class, bodyType, request)
        setContentType(request, ContentTypes.json)
        request.method = RequestMethod.Post
        RequestCall(request, client).execute()
    }
    // Waits 2 s after the POST finishes. An exception from either POST skips this wait and
    // propagates to the caller.
    delay(2000L)
    return Unit
}

suspend fun onDevicePropertyChanged(change: DevicePropertyChange, info: ThrottledCache) {
    change.onDevicePropertyChanged(info)
}

suspend fun postAiReportBird(api: EventRepository, report: BirdNameReport) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    // The login check runs before birdName validation, so a missing user is reported even when
    // birdName is also empty.
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    // Only an empty string is rejected; a name of just spaces passes.
    if (report.birdName.isEmpty()) {
        throw IllegalArgumentException("birdName cannot be empty!")
    }
    val aiReport = AiReport.forBird(
        userId, report.eventId, report.subject, report.birdName, report.category, null, report.timestamp
    )
    reportApi.reportAiEvent(aiReport, null)
}

suspend fun postAiReport(api: EventRepository, report: RecognitionReport) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    val recognition = report.recognition
    val aiReport = AiReport(
        "ai_recognition", userId, report.eventId, report.subject,
        RecognitionResult(recognition.label, recognition.score, recognition.imagePath),
        report.comment, report.timestamp, null
    )
    reportApi.reportAiEvent(aiReport, null)
}

suspend fun postAiReport(api: EventRepository, report: BirdNameReport) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    if (report.birdName.isEmpty()) {
        throw IllegalArgumentException("birdName cannot be empty!")
    }
    val aiReport = AiReport.forBird(
        userId, report.eventId, report.subject, report.birdName, report.category, report.comment, report.timestamp
    )
    reportApi.reportAiEvent(aiReport, null)
}

suspend fun postAiReport(api: EventRepository, report: HealthReport) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    val aiReport = AiReport(
        "unhealthy", userId, report.eventId, report.subject, null, report.comment, report.timestamp, report.health
    )
    reportApi.reportAiEvent(aiReport, null)
}

suspend fun postAiReport(api: EventRepository, report: HealthAlert) {
    val reportApi = api.api
    val store = AppServices.accounts.store as UserInfoStore
    val userId = store.requireUserInfo("Upload AI report failed, no user logged-in yet!").userId
    val aiReport = AiReport(
        "unhealthy", userId, report.eventId, report.subject, null, null, null, report.timestamp, report.health
    )
    reportApi.reportAiEvent(aiReport, null)
}

suspend fun unbindDeviceEvent(handler: DeviceBridgeHandler, event: DeviceEventInfo) {
    (handler.manager as DeviceManager?)?.handleDeviceManagerEvent(event)
}

suspend fun sendDeviceManagerEvent(store: DeviceInfo, handler: DeviceBridgeHandler) {
    val codec = JsonCodecs.deviceManager
    val data = codec.encodeToString(DeviceInfo.serializer(), store)
    // The DeviceInfo JSON goes in as a string, so receivers decode the envelope and then its
    // payload.
    val event = DeviceEventInfo(DeviceManagerEventType.InitializeDataReloaded, null, data)
    val channel = handler.channel as EventChannel
    channel.sendEvent(codec.encodeToString(DeviceEventInfo.serializer(), event))
}

suspend fun runSessionTask(session: PlayerSession, name: String) {
    // A failure in handleName is captured by runSuspendCatching and dropped, so callers never see
    // it.
    runSuspendCatching { session.handleName(name) }
}

suspend fun launchSetFlow(session: PlayerSession, values: Set<String>): Any? {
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
    // Storage is read on the IO dispatcher. A null list encodes as JSON null.
    val values = withContext(Dispatchers.IO) { loadStoredValues() }
    return codec.encodeToString(ListSerializer(String.serializer()).nullable, values)
}

suspend fun sendEncodedAttachment(bridge: FileEventBridge, attachment: FileKeyInfo) {
    val channel = bridge.channel
    val codec = bridge.codec
    val message = FileKeyMessage(attachment.kind(), attachment)
    channel.sendEvent(codec.encode(FileKeyMessage.serializer(), message))
}
