package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.Serializable

/** The body of a device link: the bound device's serial number and the one the binding was started for. */
@Serializable
class DeviceLinkRequest(@JvmField val serialNumber: String, @JvmField val linkedSerialNumber: String)

/**
 * Tells the device service, once a binding reached the device (PairBinder), which serial number the
 * binding was started for (the scanned one, or the Netvue one of an A4x binding) and which device it
 * bound. The first commit names the call but holds no request for it: POST /v1/addDevice/link, beside
 * the addDevice calls DeviceApi makes (/v1/addDevice/pairStatus), with DeviceLinkRequest's names, is
 * CHOSEN. The reply is not read; a failure surfaces as the call's exception.
 */
object DeviceLinker {
    suspend fun link(serialNumber: String, linkedSerialNumber: String) {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "/v1/addDevice/link")
        logRequest(request)
        request.installTimeout()
        request.contentType(ContentType.Application.Json)
        request.setBody(DeviceLinkRequest(serialNumber, linkedSerialNumber))
        request.method = HttpMethod.Post
        HttpStatement(request, AccountManager.httpClient).execute()
    }
}
