package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.post

/**
 * ServiceRequestCoroutine case 10 (which nothing calls): asks the cloud to mail the signed-in user the
 * raw event ids of the device [serialNumber]. The first commit names the call but holds no request:
 * POST /devices/{serialNumber}/events/rawIds/email on the device's region, as the other event calls
 * go (EventApiService), is CHOSEN; the reply's text is answered.
 */
suspend fun EventRepository.sendRawIdsByEmail(serialNumber: String): String {
    val region = queryRegion(serialNumber)
    return api.httpClient.post {
        RequestUrls.applyUrl(this, "/devices/$serialNumber/events/rawIds/email", region, 4)
        RequestHeaders.apply(this)
        RequestSetup.finish(this)
    }.body()
}
