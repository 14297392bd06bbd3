package unnamed

import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.TimeZone
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * What EventRepository asks of a device node and of the event API beside the calls EventApiService
 * has: the device's storage client, its time zone, clearing a device's events and its per-day counts.
 */

/**
 * The storage client of a device's event media: S3 for the device's region, as its owner unless the
 * device is shared with the user, in the device's group and the owner's account (the S3Config the
 * code's other storage clients build; without a region, the "us-east-1" they use).
 */
fun DeviceInfo.toRequest(): S3Repository =
    S3LogConfigurator.configure(S3Config(region ?: "us-east-1", StorageType.S3, !isShared, group, ownerId))

/** The device's time zone, which the event lists send as "tz" (EventApiService's tz parameter). */
val DeviceInfo.serverTypeProvider: DeviceTimezone
    get() = DeviceTimezone(this)

/**
 * fetch() gives the device's time zone id: its timezone property's value when that is a text, else
 * the phone's own time zone.
 */
class DeviceTimezone(private val device: DeviceInfo) {
    suspend fun fetch(): String? = (device.timezoneEntry?.refresh() as? String) ?: TimeZone.getDefault().id
}

/**
 * Clears all of a device's events in the cloud: PATCH /devices/{id}/events with {"mode":1}, in the
 * device's region (the request the first commit builds in SuspendWorker3's kind 8, which nothing
 * constructs).
 */
suspend fun EventApiService.clearEvents(deviceId: String) {
    val region = DeviceRepository.findDevice(deviceId, caller = "regionOf")?.region
    val builder = RequestBuilders.create()
    RequestUrls.applyUrl(builder, "/devices/$deviceId/events", region, 4)
    RequestHeaders.apply(builder)
    RequestSetup.finish(builder)
    builder.contentType(ContentType.Application.Json)
    builder.setBody(JsonObject(mapOf("mode" to JsonPrimitive(1))))
    ClientSupport.prepareStatement(builder, HttpMethod.Patch, builder, httpClient).execute()
}

/**
 * A device's per-day event counts up to endTimestamp (listEventCounts), in the device's time zone
 * and region; without a device node, neither is sent.
 */
suspend fun EventApiService.getEventCounts(
    deviceId: String,
    endTimestamp: String?,
    count: Int,
    node: DeviceInfo?
): ListEventCountsResponse =
    listEventCounts(deviceId, endTimestamp, count, node?.serverTypeProvider?.fetch(), node?.region)
