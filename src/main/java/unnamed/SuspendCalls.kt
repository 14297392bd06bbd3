/*
 * Suspend helpers for a device and music client: one folds preference checkers over a value, one
 * consumes IoT responses to an add-music request, two read a streamed HTTP body of length-prefixed
 * frames, and two build or forward account and location calls. readMusicLayer1 and its timeout
 * wrapper share a ValueBox that holds either null, meaning a 4-byte length comes next, or the
 * pending frame size, so headers and bodies are read in turn.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import io.ktor.utils.io.readFully
import io.ktor.utils.io.ByteReadChannel
import android.content.SharedPreferences
import java.util.UUID
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import io.ktor.client.statement.HttpStatement as RequestStatement
import io.ktor.client.statement.HttpResponse as NetworkResponse
import io.ktor.client.HttpClient as NetworkClient
import io.ktor.client.statement.HttpStatement as ApiCall
import io.ktor.client.request.HttpRequestBuilder as StreamRequest
import kotlinx.serialization.json.JsonElement
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.cancel
import java.nio.ByteBuffer
import unnamed.AddMusicResult as ResultCode

/**
 * Runs every checker that applies to the current data, records a cleanup task for it
 * and lets it rewrite the data from its shared preferences.
 */
internal suspend fun checkPreferenceKeys(
    checkers: List<PreferenceKeyChecker>,
    results: ArrayList<PreferenceKeyChecker>,
    initial: Any?
): Any? {
    var current = initial
    for (checker in checkers) {
        // Each matching checker is recorded and its rewrite feeds the next check, so list order
        // decides which checkers see which value.
        if (checker(current)) {
            results.add(checker)
            val prefs = checker.prefs.value as SharedPreferences
            current = checker.predicate.persist(PreferencesSnapshot(prefs, checker.keys), current)
        }
    }
    return current
}

/**
 * Handles lullaby IoT responses until a non-positive result code arrives or the stream ends
 */
internal suspend fun handleLullabyResponses(
    qo: RegionEnum,
    zt: ControlEnvelope,
    u: ValueBox<Any?>,
    wv: JsonElement,
    hs: ConfigBlock
) {
    val stream = IotMqttRouter.addChannel(qo, zt)
    // Publishing the channel in u lets other holders of the same box reach it while responses are
    // awaited.
    u.value = stream
    try {
    if (!stream.isClosedForReceive) {
        while (true) {
            val response = stream.receive()
            val typeName = LullabyIoTAddMusicResponse::class.simpleName
            // A payload that cannot be decoded ends the loop with an IllegalStateException, and
            // the finally block still runs.
            val result = (if (typeName != null) Json.Default.decodeFromJsonElement(LullabyIoTAddMusicResponse.serializer(), response.payload) else null)
                ?: error("Cannot parse LullabyIoTAddMusicResponse")
            val code = result.code
            val msg = Json.Default.encodeToString(JsonElement.serializer(), wv)
            AppLogger.warn("result: $result, for request: $msg", 6, null, null)
            hs.invoke(ResultCode(code))
            // A code of 1 keeps waiting for more responses, while 0 or any negative code stops
            // after being reported to hs.
            if (code <= 0 || stream.isClosedForReceive) {
                break
            }
        }
    }
    } finally {
        // Unregistering here covers normal exit, parse errors and cancellation alike.
        IotMqttRouter.removeChannels(stream)
    }
}

/**
 * Runs the stream task with a two-minute timeout, then closes the client
 */
internal suspend fun fetchWithTimeoutAndClose(
    scope: FlowCollector<Any?>,
    client: NetworkClient,
    request: StreamRequest,
    auth: ApiCall,
    handler: ConfigBlock,
    u: ValueBox<Any?>
) {
    try {
        // After two minutes withTimeout throws TimeoutCancellationException; the client is closed
        // either way. u should start null so the first read is a length header.
        withTimeout(2.minutes) {
            auth.execute { readMusicLayer1(scope, null, u, it) }
        }
    } finally {
        client.close()
    }
}

/**
 * Update device location
 */
internal suspend fun updateDeviceLocation(
    api: DeviceApi,
    deviceId: String,
    latitude: String,
    longitude: String,
    address: String,
    token: String
): Any? {
    val service = api
    val body = LocationBody()
    body.latitude = latitude
    body.longitude = longitude
    body.address = address
    val client = service.httpClient
    val request = RequestFactory.newRequest()
    RequestUrls.applyPath(request, "devices/$deviceId/location", token, 4)
    RequestHeaders.applyDefaults(request)
    RequestAuth.apply(request)
    request.body = body
    // If the reified type cannot be built, a null type is passed and only the class is used.
    val bodyType = try {
        typeOf<LocationBody>()
    } catch (e: Throwable) {
        null
    }
    BodyTypes.assign(LocationBody::class, bodyType, request)
    ContentTypes.set(request, MediaTypes.JSON)
    request.method(HttpMethods.PUT)
    return RequestStatement(request, client).execute()
}

/**
 * Reads length-prefixed frames from the response body and hands each one to the processor
 */
internal suspend fun readMusicLayer1(zi: FlowCollector<Any?>, nf: FileMerger?, u: ValueBox<Any?>, response: NetworkResponse) {
    val call = response.call
    val channelType = try {
        typeOf<ByteReadChannel>()
    } catch (e: Throwable) {
        null
    }
    val channel = call.bodyNullable(TypeInfo(ByteReadChannel::class, channelType)) as ByteReadChannel
    while (true) {
        if (channel.isClosedForRead) return
        val current = u.value as Int?
        if (current == null) {
            val intBytes = ByteArray(4)
            channel.readFully(intBytes, 0, 4)
            // ByteBuffer reads big-endian by default, so header bytes 00 00 01 00 give a size of
            // 256.
            val size = ByteBuffer.wrap(intBytes.copyOf(intBytes.size)).int
            // A size of zero or less is the end marker; it leaves the loop and cancels the
            // channel, whereas a channel already closed returns without cancelling.
            if (size > 0) {
                u.value = size
                // Header bytes also go to the merger, so it receives the framed stream, while the
                // collector only gets frame bodies.
                nf?.write(intBytes.size, intBytes)
                AppLogger.trace(2, "Frame Body Size: $size", zi::class.simpleName)
            } else {
                break
            }
        } else {
            val chunkBytes = ByteArray(current)
            channel.readFully(chunkBytes, 0, current)
            val chunk = chunkBytes
            zi.emit(chunk)
            nf?.write(chunkBytes.size, chunkBytes)
            // Clearing the size makes the next pass read a new 4-byte header.
            u.value = null
        }
    }
    channel.cancel()
}

/**
 * Login user
 */
internal suspend fun loginUser(
    eo: AuthManager,
    email: String,
    password: String?,
    region: String?,
    token: String?,
    accessToken: String?,
): Any? {
    // The cast throws ClassCastException if the manager's context is not an AccountManager.
    val api = (eo.context as AccountManager).apiClient
    // The access token travels beside the request body rather than inside LoginRequest.
    return api.loginUser(LoginRequest(email, password, region, token), accessToken)
}
