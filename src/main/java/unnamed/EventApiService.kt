@file:OptIn(io.ktor.utils.io.InternalAPI::class)
package unnamed

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.contentType
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement

/**
 * The device-event calls of the cloud API, sent on httpClient: the events of a device (a page, or
 * those of one day), one event, the per-day counts and the count in a time range, the download
 * links of event videos, and the AI report of an event. Each call goes to baseUrl's region when
 * one is given. (The event-API role EventApiHandler held.)
 */
class EventApiService(@JvmField val httpClient: HttpClient) {

    suspend fun countEventsByTime(
        serialNumber: String?,
        queryStartTime: Long,
        queryEndTime: Long,
        baseUrl: String?
    ): GetDeviceEventCountByTimeResponse {
        val client = httpClient
        val builder = HttpRequestBuilder()
        RequestSetup.prepare(builder)
        RequestUrls.applyUrl(builder, "/devices/events/countByTime", baseUrl, 4)
        RequestParams.parameter(builder, "serialNumber", serialNumber)
        RequestParams.parameter(builder, "queryStartTime", queryStartTime)
        RequestParams.parameter(builder, "queryEndTime", queryEndTime)
        RequestHeaders.apply(builder)
        RequestSetup.finish(builder)
        val response = ClientSupport.prepareStatement(builder, HttpMethods.GET, builder, client).execute()
        val call = response.call
        // If reified type info cannot be built, the body is decoded from the class alone.
        val responseType = try {
            typeOf<GetDeviceEventCountByTimeResponse>()
        } catch (e: Throwable) {
            null
        }
        // The cast to a non-null type throws if the body decodes to null.
        return call.bodyNullable(TypeInfo(GetDeviceEventCountByTimeResponse::class, responseType))
            as GetDeviceEventCountByTimeResponse
    }

    suspend fun getEvent(deviceId: String?, eventId: Long, baseUrl: String?): EventSource {
        val client = httpClient
        val builder = RequestBuilders.create()
        // Path segments are interpolated as given, so a null id becomes the text "null".
        RequestUrls.applyUrl(builder, "/devices/$deviceId/events/$eventId", baseUrl, 4)
        RequestHeaders.apply(builder)
        RequestSetup.finish(builder)
        val response = ClientSupport.prepareStatement(builder, HttpMethods.GET, builder, client).execute()
        val call = response.call
        val responseType = try {
            typeOf<EventSource>()
        } catch (e: Throwable) {
            null
        }
        return call.bodyNullable(TypeInfo(EventSource::class, responseType))
            as EventSource
    }

    suspend fun getDownloadLink(request: EventDownloadLinkRequest?): EventsDownloadLink? {
        val client = httpClient
        val builder = HttpRequestBuilder()
        RequestSetup.prepare(builder)
        RequestUrls.applyUrlPath(builder, "/event/downloadLink", null, 4)
        RequestHeaders.apply(builder)
        RequestSetup.finish(builder)
        // A null request sends an empty body instead of serializing null.
        if (request == null) {
            builder.body = EmptyContent.INSTANCE
        } else {
            builder.body = request
        }
        val bodyType = try {
            typeOf<EventDownloadLinkRequest>()
        } catch (e: Throwable) {
            null
        }
        ClientSupport.setBodyType(EventDownloadLinkRequest::class, bodyType, builder)
        builder.contentType(ContentTypes.JSON)
        val response = ClientSupport.prepareStatement(builder, HttpMethods.POST, builder, client).execute()
        val call = response.call
        val responseType = try {
            typeOf<EventsDownloadLink?>()
        } catch (e: Throwable) {
            null
        }
        return call.bodyNullable(TypeInfo(EventsDownloadLink::class, responseType)) as EventsDownloadLink?
    }

    suspend fun listEventCounts(
        deviceId: String?,
        from: String?,
        limit: Int,
        tz: String?,
        baseUrl: String?
    ): ListEventCountsResponse {
        val client = httpClient
        val builder = RequestBuilders.create()
        RequestUrls.applyUrl(builder, "/devices/$deviceId/events/counts", baseUrl, 4)
        RequestParams.parameter(builder, "from", from)
        RequestParams.parameter(builder, "limit", limit)
        RequestParams.parameter(builder, "tz", tz)
        RequestHeaders.apply(builder)
        RequestSetup.finish(builder)
        val response = ClientSupport.prepareStatement(builder, HttpMethods.GET, builder, client).execute()
        val call = response.call
        val responseType = try {
            typeOf<ListEventCountsResponse>()
        } catch (e: Throwable) {
            null
        }
        return call.bodyNullable(TypeInfo(ListEventCountsResponse::class, responseType)) as ListEventCountsResponse
    }

    suspend fun listEvents(
        deviceId: String?,
        limit: Int?,
        startKey: String?,
        startTime: Long?,
        endTime: Long?,
        ignoreAiLabels: Boolean,
        reverse: Int,
        baseUrl: String?,
        filterBy: String?
    ): ListEventByDateResponse {
        val client = httpClient
        val builder = RequestBuilders.create()
        RequestUrls.applyUrl(builder, "/devices/$deviceId/events", baseUrl, 4)
        RequestHeaders.apply(builder)
        // Optional parameters are sent only when non-null. ignoreAiLabels and reverse are always
        // sent.
        if (limit != null) {
            RequestParams.parameter(builder, "limit", limit.toString())
        }
        if (startKey != null) {
            RequestParams.parameter(builder, "startKey", startKey)
        }
        if (startTime != null) {
            RequestParams.parameter(builder, "startTime", startTime.toString())
        }
        if (endTime != null) {
            RequestParams.parameter(builder, "endTime", endTime.toString())
        }
        // The flag is always sent as the literal "true" or "false".
        RequestParams.parameter(builder, "ignoreAiLabels", if (ignoreAiLabels) "true" else "false")
        RequestParams.parameter(builder, "reverse", reverse)
        if (filterBy != null) {
            RequestParams.parameter(builder, "filterBy", filterBy)
        }
        RequestSetup.finish(builder)
        val response = ClientSupport.prepareStatement(builder, HttpMethods.GET, builder, client).execute()
        val call = response.call
        val responseType = try {
            typeOf<ListEventByDateResponse>()
        } catch (e: Throwable) {
            null
        }
        return call.bodyNullable(TypeInfo(ListEventByDateResponse::class, responseType)) as ListEventByDateResponse
    }

    suspend fun listEventsByDate(
        deviceId: String?,
        date: String?,
        endTime: Long?,
        limit: Int?,
        tz: String?,
        ignoreAiLabels: Boolean,
        baseUrl: String?
    ): ListEventByDateResponse {
        val client = httpClient
        val builder = RequestBuilders.create()
        RequestUrls.applyUrl(builder, "/devices/$deviceId/events/bydate/$date", baseUrl, 4)
        if (endTime != null) {
            RequestParams.parameter(builder, "endTime", endTime)
        }
        if (limit != null) {
            RequestParams.parameter(builder, "limit", limit)
        }
        if (tz != null) {
            RequestParams.parameter(builder, "tz", tz)
        }
        RequestParams.parameter(builder, "ignoreAiLabels", if (ignoreAiLabels) "true" else "false")
        RequestHeaders.apply(builder)
        RequestSetup.finish(builder)
        val response = ClientSupport.prepareStatement(builder, HttpMethods.GET, builder, client).execute()
        val call = response.call
        val responseType = try {
            typeOf<ListEventByDateResponse>()
        } catch (e: Throwable) {
            null
        }
        return call.bodyNullable(TypeInfo(ListEventByDateResponse::class, responseType)) as ListEventByDateResponse
    }

    /**
     * The response is executed but never read.
     */
    suspend fun reportAiEvent(report: AiReport, baseUrl: String?) {
        val client = httpClient
        val builder = HttpRequestBuilder()
        RequestSetup.prepare(builder)
        RequestUrls.applyUrl(builder, "/devices/event/aiReport", baseUrl, 4)
        builder.body = report
        val bodyType = try {
            typeOf<AiReport>()
        } catch (e: Throwable) {
            null
        }
        ClientSupport.setBodyType(AiReport::class, bodyType, builder)
        builder.contentType(ContentTypes.JSON)
        builder.method = HttpMethods.POST
        HttpStatement(builder, client).execute()
    }
}
