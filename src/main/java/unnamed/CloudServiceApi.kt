/*
 * Wraps the cloud service HTTP endpoints behind suspend functions that share only the injected
 * client. Every method describes its request in a builder block passed to apiClient or
 * requestJson, choosing a base (capi2, capi3, api2 or local_api2), a path, an HTTP method and, for
 * some calls, requireLoggedIn, a header or a JSON body. Most methods decode the body straight into
 * a typed result. A few turn HTTP status codes or JSON fields into status values or small integers
 * instead of returning the decoded body.
 */
package unnamed

import io.ktor.client.call.body
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CloudServiceApi(val client: HttpClient) {
    /**
     * Returns a CodeStatus value together with the decoded data, if any. Status 200 with inUse
     * true gives InUse, 200 with any other decoded body gives Success, and 200 with a body that
     * fails to decode gives Unknown. Status 400 gives Occupied, 404 gives Invalid, and any other
     * status gives Unknown.
     */
    suspend fun verifyCloudServiceCode(code: String): ServiceResult {
        val response = try {
            apiClient(client) {
                requireLoggedIn()
                capi2 { urlPath("/activationCode") }
                query("code", code)
                method(HttpMethod.Get)
            }.execute()
        } catch (e: NVHttpResponseException) {
            // Only an InvalidParam result code becomes Invalid here; every other
            // NVHttpResponseException is rethrown to the caller.
            when (e.code.toResultCode()) {
                ApiResultCode.InvalidParam ->
                    return ServiceResult(CodeStatus.Invalid.value, null)
                else -> throw e
            }
        }
        val data = when (response.responseInfo().statusCode) {
            // runCatching makes a 200 response with an undecodable body yield null data, and so
            // Unknown, instead of throwing.
            200 -> runCatching {
                response.body<VerifyCloudServiceCodeResponse>()
            }.getOrNull()
            400 -> return ServiceResult(CodeStatus.Occupied.value, null)
            404 -> return ServiceResult(CodeStatus.Invalid.value, null)
            else -> return ServiceResult(CodeStatus.Unknown.value, null)
        }
        var status = CodeStatus.Unknown
        if (data?.inUse == true) {
            status = CodeStatus.InUse
        } else if (data != null) {
            status = CodeStatus.Success
        }
        return ServiceResult(status.value, data)
    }

    /**
     * The Accept-Language header is set only for a non-empty locale, and the stage is written into
     * the path string as a query parameter.
     */
    suspend fun getServiceInfo(request: GetCloudServiceRequest): CloudServiceInfo =
        apiClient(client) {
            if (!request.locale.isNullOrEmpty()) {
                header("Accept-Language", request.locale)
            }
            capi3 {
                urlPath("/services/${request.key}?stage=${request.stage}")
            }
            method(HttpMethod.Get)
        }.execute().body()

    suspend fun listServices(request: ListCloudServicesRequest): ServiceList {
        val response = apiClient(client) {
            val stage = request.stage
            val locale = request.locale
            capi3 { urlPath("/services?stage=$stage") }
            method(HttpMethod.Get)
            // The single-argument header call reads any Accept-Language value already set. A new
            // locale is put in front of that value, so locale "de" and an existing "en" give
            // "de;en".
            if (!locale.isNullOrEmpty()) {
                val oldLocal = header("Accept-Language")
                if (oldLocal.isNullOrEmpty()) {
                    header("Accept-Language", locale)
                } else {
                    header("Accept-Language", "$locale;$oldLocal")
                }
            }
        }.execute().body<List<CloudServiceInfo>>()
        return ServiceList(response)
    }

    /**
     * Maps the gift card lookup to an integer code. A non-200 status, a parse failure or a JSON
     * code other than 200 or 400 gives 3, and a missing code defaults to 404 and so also gives 3.
     * A code of 400 gives 2. An empty body gives 0. With code 200, the result is 1 when used is
     * true and 0 when used is false or missing, so {"code":200} gives 0.
     */
    suspend fun getGiftCardStatus(cardId: String): Int {
        val response = apiClient(client) {
            method(HttpMethod.Get)
            local_api2 { urlPath("/coupon/giftcard?cardId=$cardId") }
        }.execute()

        if (response.responseInfo().statusCode != 200) {
            return 3
        }
        try {
            return when (val responseStr = response.body<String>()) {
                "" -> 0
                else -> {
                    val json = Json.Default.parseToJsonElement(responseStr).jsonObject
                    val isUsed = json["used"]?.jsonPrimitive?.booleanOrNull ?: false
                    return when (json["code"]?.jsonPrimitive?.intOrNull ?: 404) {
                        200 -> if (isUsed) 1 else 0
                        400 -> 2
                        else -> 3
                    }
                }
            }
        } catch (se: Exception) {
            return 3
        }
    }

    /**
     * Requires a login, unlike getServiceSubscription below, which builds its request without
     * requireLoggedIn.
     */
    suspend fun listSubscriptions(): ListSubscriptionsResponse =
        apiClient(client) {
            capi2 { urlPath("/subscriptions") }
            requireLoggedIn()
            method(HttpMethod.Get)
        }.execute().body()

    suspend fun getServiceSubscription(subscription: SubscriptionRef): ServiceSubscription =
        apiClient(client) {
            capi2 { urlPath("/subscriptions/${subscription.id}") }
            method(HttpMethod.Get)
        }.execute().body()

    /**
     * Logs the request serialized as JSON, posts it as a JSON body, and treats any 2xx status as a
     * verified receipt.
     */
    suspend fun verifyAppleReceipt(request: AppleReceiptRequest): Boolean {
        SdkLogger.i("verifyAppleReceipt(request: ${Json.Default.encodeToString(AppleReceiptRequest.serializer(), request)}).")
        val response = apiClient(client) {
            capi2 { urlPath("/apple/receiptVerify") }
            requireLoggedIn()
            method(HttpMethod.Post)
            body(request)
            contentJson()
        }.execute()
        response.responseInfo().statusCode.let { status ->
            return status in 200..299
        }
    }

    /**
     * Follows the same flow as verifyAppleReceipt, including the same log text, but posts to the
     * Google receipt path.
     */
    suspend fun verifyGoogleReceipt(request: GoogleReceiptRequest): Boolean {
        SdkLogger.i("verifyAppleReceipt(request: ${Json.Default.encodeToString(GoogleReceiptRequest.serializer(), request)}).")
        val response = apiClient(client) {
            capi2 { urlPath("/google/receiptVerify") }
            requireLoggedIn()
            method(HttpMethod.Post)
            body(request)
            contentJson()
        }.execute()
        response.responseInfo().statusCode.let { status ->
            return status in 200..299
        }
    }

    /**
     * The page's pageNum field is sent as the pageNumber query parameter.
     */
    suspend fun listBlogs(page: PageRequest): BirdBlogListResponse = apiClient(client) {
        api2 {
            urlPath("/client/blog/list?pageSize=${page.pageSize}&pageNumber=${page.pageNum}")
        }
        method(HttpMethod.Get)
    }.execute().body()

    suspend fun getCollectionStorageSpace(): CollectionStorageSpace =
        apiClient(client) {
            requireLoggedIn()
            api2 { urlPath("/collectionStorage/space") }
            method(HttpMethod.Get)
        }.execute().body()

    /**
     * A null response or a missing data array yields an empty list. Items that fail to decode are
     * logged and skipped, so the list can be shorter than the array.
     */
    suspend fun listServiceData(request: ListDataRequest): List<ServiceDataItem> {
        val response = requestJson(client) {
            api2 { urlPath("/data/list") }
            method(HttpMethod.Post)
            body(request)
            contentJson()
        }
        val ret = mutableListOf<ServiceDataItem>()
        response?.jsonObject?.get("data")?.jsonArray?.forEach { data ->
            try {
                val message = Json.Default.decodeFromJsonElement(ServiceDataItem.serializer(), data)
                ret.add(message as ServiceDataItem)
            } catch (e: Exception) {
                SdkLogger.e(e.describe())
            }
        }
        return ret
    }

    suspend fun getDeviceCloudService(query: DeviceCloudQuery): DeviceCloudServiceStatus =
        apiClient(client) {
            local_api2 {
                urlPath("/deviceCloudService?serialnumber=${query.serialNumber}&owner=${query.owner}")
            }
            method(HttpMethod.Get)
        }.execute().body()

    /**
     * Returns the boolean result field. A null response or a missing or non-boolean result throws
     * IllegalStateException through error().
     */
    suspend fun checkCantrialResult(id: String): Boolean {
        val b = requestJson(client) {
            capi2 { urlPath("/services/$id/cantrial") }
            method(HttpMethod.Get)
        }?.jsonObject?.get("result")?.jsonPrimitive?.booleanOrNull
        if (b != null) return b
        error("Invalid cantrial response: missing result field.")
    }

    companion object {
        /** Where the cloud service requests of the bridge run. */
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
    }
}
