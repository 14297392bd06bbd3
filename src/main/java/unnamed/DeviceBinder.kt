package unnamed

import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The cloud side of a binding request's LAN path (runLanDeviceSearch): once the LAN search has found
 * the device, bindBySerialTask binds it to the signed-in user, and bindAfterPair completes the
 * request. The code does not show the bind request: it is POST /devices/bind on the app's HTTP
 * client with the device's serialNumber, its connect code as bindCode and the name it is set up under
 * (path and keys chosen); a reply that is not a success fails with its status as the result code.
 */
object DeviceBinder {
    /** The time the LAN search starts at (RequestState.startTime), in milliseconds. */
    fun now(): Long = AppWallClock.currentTimeMillis(true)

    suspend fun bindBySerialTask(session: PairSession) {
        val builder = RequestBuilders.create()
        RequestUrls.applyUrl(builder, "/devices/bind", null, 4)
        RequestHeaders.apply(builder)
        RequestSetup.finish(builder)
        builder.contentType(ContentType.Application.Json)
        val body = mutableMapOf<String, kotlinx.serialization.json.JsonElement>(
            "serialNumber" to JsonPrimitive(session.serial),
            "name" to JsonPrimitive(session.setupName),
        )
        session.connectCode?.let { body["bindCode"] = JsonPrimitive(it) }
        builder.setBody(JsonObject(body).toString())
        val response = ClientSupport.prepareStatement(builder, HttpMethods.POST, builder, AccountManager.httpClient).execute()
        if (!response.status.isSuccess()) {
            throw NVHttpResponseException(response.bodyAsText(), response.status.value, null)
        }
        AppHelper.infoMessage("[${session.nvr}] device ${session.serial} bound to the user.")
    }

    /**
     * The device is bound: the request's LAN path moves on through REGISTERED_TO_USER and
     * DEVICE_INITIALIZED to COMPLETE (PairBinder.onRegisteredToUser), which ends the request.
     */
    suspend fun bindAfterPair(nvr: String, req: RequestState) = PairBinder.onRegisteredToUser(nvr, req)
}
