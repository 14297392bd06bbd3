package unnamed

import io.ktor.client.statement.HttpStatement
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.typeOf
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import unnamed.FinishSharingByUsingCodeRequest as FinishSharingRequest

/**
 * The sharing-code requests of the device-sharing channel (createSharingLink, getSharingInfoByCode,
 * finishSharingByUsingCode) on the account's HTTP client: moved out of the merged DispatchHolder,
 * where they stood as the role whose delegate is an HttpClient.
 */
class SharingApi(@JvmField val client: HttpClient) {
    suspend fun createSharingLink(request: CreateSharingLinkRequest): CreateSharingLinkResponse {
        val httpClient = client
        val httpRequestBuilder = HttpRequestBuilder()
        UrlUtils.applyApi2Endpoint(
            httpRequestBuilder,
            "v1/sharing/code?serialNumber=${request.serialNumber}",
            request.credentials,
            0,
        )
        RequestLogger.log(httpRequestBuilder)
        httpRequestBuilder.addTraceHeaders()
        httpRequestBuilder.method = HttpMethod.Get
        val ia = HttpStatement(httpRequestBuilder, httpClient)
        val httpResponse = ia.execute()
        val typeClass = CreateSharingLinkResponse::class
        // A failure to build the type reference is tolerated, and the descriptor then carries only
        // the class.
        val typeRef = try {
            typeOf<CreateSharingLinkResponse>()
        } catch (e: Throwable) {
            null
        }
        val body = httpResponse.call.body(TypeInfo(typeClass, typeRef))
        return body as CreateSharingLinkResponse
    }

    suspend fun finishSharingByCode(request: FinishSharingRequest): FinishSharingByUsingCodeResponse {
        val httpClient = client
        val httpRequestBuilder = HttpRequestBuilder()
        UrlUtils.applyApi2Endpoint(httpRequestBuilder, "v1/sharing/code?code=${request.code}", request.region, 0)
        RequestLogger.log(httpRequestBuilder)
        httpRequestBuilder.addTraceHeaders()
        httpRequestBuilder.method = HttpMethod.Post
        val ia = HttpStatement(httpRequestBuilder, httpClient)
        val httpResponse = ia.execute()
        val typeClass = FinishSharingByUsingCodeResponse::class
        val typeRef = try {
            typeOf<FinishSharingByUsingCodeResponse>()
        } catch (e: Throwable) {
            null
        }
        val body = httpResponse.call.body(TypeInfo(typeClass, typeRef))
        return body as FinishSharingByUsingCodeResponse
    }

    suspend fun fetchCodeInfo(request: GetSharingInfoByCodeRequest): Any? {
        try {
            val httpClient = client
            val httpRequestBuilder = HttpRequestBuilder()
            UrlUtils.applyApi2Endpoint(
                httpRequestBuilder,
                "v1/sharing/codeInfo?code=" + request.code,
                request.region,
                0,
            )
            RequestLogger.log(httpRequestBuilder)
            httpRequestBuilder.addTraceHeaders()
            httpRequestBuilder.method = HttpMethod.Get
            val ia = HttpStatement(httpRequestBuilder, httpClient)
            val httpResponse = ia.execute()
            val typeClass = String::class
            val typeRef = try {
                typeOf<String>()
            } catch (e: Throwable) {
                null
            }
            val body = httpResponse.call.body(TypeInfo(typeClass, typeRef)) as String
            val json = Json.Default
            return json.decodeFromString(SharingInfoByCodeResponse.serializer() as DeserializationStrategy<Any?>, body)
        } catch (p: Throwable) {
            // Any failure, including a decode error, is mapped to an API error. Only
            // ServerInternalError yields a value; every other code rethrows the original
            // throwable.
            val ef = p.toErrorResult()
            return when (ApiResultCode.fromCode(ef.code)) {
                ApiResultCode.ServerInternalError -> {
                    AppHelper.log(
                        6,
                        null,
                        "The device has been deleted by its owner: $ef!",
                        null,
                    )
                    val lock: ReentrantLock = AppWallClock.lock
                    // The returned info carries the current time plus 120000 ms, which is two
                    // minutes ahead.
                    val l = AppWallClock.now(true) + 120000L
                    SharingInfoByCodeResponse(l)
                }

                else -> throw p
            }
        }
    }
}
