package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import unnamed.IdList as BirdDataSummaryResponse

/**
 * The bird-data API over the app's HTTP client (AccountManager.birdDataApi): event counts, log
 * summaries, moment search, the summary pages and the recap data and link. (The bird-data role of the
 * merged Repository class, where target held the HttpClient; moved out.)
 */
class BirdDataApi(val client: HttpClient) {

    suspend fun getEventCount(request: BirdDataEventCountHttpRequest): BirdDataEventCountResponse {
        val client = this.client
        val builder = HttpRequestBuilder()
        // For example, serial "A1", start 10 and end 20 give
        // "/birdData/eventCount?serialnumber=A1&startTime=10&endTime=20".
        val path = StringBuilder("/birdData/eventCount?serialnumber=").append(request.serialNumber).append("&startTime=").append(request.startTime)
            .append("&endTime=")
            .append(request.endTime)
            .toString()
        UrlUtils.applyApi2Endpoint(builder, path, request.token, 4)
        RequestLogger.log(builder)
        builder.addTraceHeaders()
        builder.method = HttpMethod.Get
        val call = HttpStatement(builder, client).execute().call
        val kClass = Reflection.getOrCreateKotlinClass(BirdDataEventCountResponse::class.java)
        var type: KType? = null
        try {
            type = Reflection.typeOf(BirdDataEventCountResponse::class.java)
        } catch (t: Throwable) {
            // The full type is optional; the class alone is enough to read the body.
        }
        return call.bodyNullable(TypeInfo(kClass, type)) as BirdDataEventCountResponse
    }

    suspend fun getLogSummary(request: BirdDataLogSummaryHttpRequest): BirdDataLogSummaryResponse {
        val client = this.client
        val builder = HttpRequestBuilder()
        val token = request.token
        val birdName = request.birdName
        UrlUtils.applyApi2Endpoint(builder, "/birdData/logSummary", token, 4)
        builder.parameter("group", request.group)
        builder.parameter("startTime", request.startTime)
        builder.parameter("endTime", request.endTime)
        builder.parameter("timezone", request.timezone)
        // birdName is sent only when it is non-empty. The other four parameters are always sent.
        if (birdName != null && birdName.length != 0) {
            builder.parameter("birdName", birdName)
        }
        RequestLogger.log(builder)
        builder.addTraceHeaders()
        builder.method = HttpMethod.Get
        val call = HttpStatement(builder, client).execute().call
        val kClass = Reflection.getOrCreateKotlinClass(BirdDataLogSummaryResponse::class.java)
        var type: KType? = null
        try {
            type = Reflection.typeOf(BirdDataLogSummaryResponse::class.java)
        } catch (t: Throwable) {
            // The full type is optional; the class alone is enough to read the body.
        }
        return call.bodyNullable(TypeInfo(kClass, type)) as BirdDataLogSummaryResponse
    }

    suspend fun searchMoments(request: BirdDataMomentsHttpRequest): BirdDataMomentsResponse? {
        val client = this.client
        val builder = HttpRequestBuilder()
        val tag = request.tag
        val tags = request.tags
        // If neither tag nor tags is given, no request is built and null is returned.
        if ((tag == null || tag.length == 0) && (tags == null || tags.length == 0)) {
            CheckErrors.k("Either tag or tags must be provided in BirdDataMomentsHttpRequest.")
            return null
        }
        val params = arrayOf(
            Pair("tag", request.tag),
            Pair("tags", tags),
            Pair("pageSize", request.pageSize),
            Pair("startKey", request.startKey),
            Pair("startTime", request.startTime),
            Pair("endTime", request.endTime),
            Pair("serialnumber", request.serialNumber),
        )
        // Each space in the built query becomes "%20" before the path is set.
        UrlUtils.applyApi2Endpoint(builder, "/birdData/search" + buildQueryString(mapOf(*params)).replace(" ", "%20", false), request.region, 4)
        RequestLogger.log(builder)
        builder.addTraceHeaders()
        builder.method = HttpMethod.Get
        val call = HttpStatement(builder, client).execute().call
        val kClass = Reflection.getOrCreateKotlinClass(BirdDataMomentsResponse::class.java)
        var type: KType? = null
        try {
            type = Reflection.typeOf(BirdDataMomentsResponse::class.java)
        } catch (t: Throwable) {
            // The full type is optional; the class alone is enough to read the body.
        }
        return call.bodyNullable(TypeInfo(kClass, type)) as BirdDataMomentsResponse
    }

    suspend fun getSummary(request: BirdDataSummaryHttpRequest): BirdDataSummaryResponse {
        val client = this.client
        val builder = HttpRequestBuilder()
        val pageSize = request.pageSize
        val pageNumber = request.pageNumber
        UrlUtils.applyApi2Endpoint(builder, "/birdData/summary?pageSize=" + pageSize + "&pageNumber=" + pageNumber, request.token, 4)
        RequestLogger.log(builder)
        builder.addTraceHeaders()
        builder.method = HttpMethod.Get
        val call = HttpStatement(builder, client).execute().call
        val kClass = Reflection.getOrCreateKotlinClass(BirdDataSummaryResponse::class.java)
        var type: KType? = null
        try {
            type = Reflection.typeOf(BirdDataSummaryResponse::class.java)
        } catch (t: Throwable) {
            // The full type is optional; the class alone is enough to read the body.
        }
        return call.bodyNullable(TypeInfo(kClass, type)) as BirdDataSummaryResponse
    }

    suspend fun getRecapData(request: BirdDataRecapDataHttpRequest): BirdDataRecapDataResponse {
        val client = this.client
        val builder = HttpRequestBuilder()
        val uuid = request.uuid
        val needHistory = request.needHistory
        UrlUtils.applyApi2Endpoint(builder, "/moments/recapData?uuid=" + uuid + "&needHistory=" + needHistory, request.token, 4)
        RequestLogger.log(builder)
        builder.addTraceHeaders()
        builder.method = HttpMethod.Get
        val call = HttpStatement(builder, client).execute().call
        val kClass = Reflection.getOrCreateKotlinClass(BirdDataRecapDataResponse::class.java)
        var type: KType? = null
        try {
            type = Reflection.typeOf(BirdDataRecapDataResponse::class.java)
        } catch (t: Throwable) {
            // The full type is optional; the class alone is enough to read the body.
        }
        return call.bodyNullable(TypeInfo(kClass, type)) as BirdDataRecapDataResponse
    }

    suspend fun getRecapLink(request: BirdDataRecapLinkHttpRequest): BirdDataRecapLink {
        val client = this.client
        val builder = HttpRequestBuilder()
        UrlUtils.applyApi2Endpoint(builder, "/moments/community/recapLink", request.token, 4)
        RequestLogger.log(builder)
        builder.addTraceHeaders()
        builder.method = HttpMethod.Get
        val call = HttpStatement(builder, client).execute().call
        val kClass = Reflection.getOrCreateKotlinClass(BirdDataRecapLink::class.java)
        var type: KType? = null
        try {
            type = Reflection.typeOf(BirdDataRecapLink::class.java)
        } catch (t: Throwable) {
            // The full type is optional; the class alone is enough to read the body.
        }
        return call.bodyNullable(TypeInfo(kClass, type)) as BirdDataRecapLink
    }


    /**
     * The bird-data summary page a Flutter query asks for (ServiceRequestCoroutine case 6): its
     * pageNum, pageSize and region as getSummary sends them.
     */
    suspend fun fetchSummary(query: QueryRequest): BirdDataSummaryResponse =
        getSummary(BirdDataSummaryHttpRequest(query.label, query.minor, query.major))
}
