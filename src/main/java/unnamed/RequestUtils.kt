/*
 * Helpers for Ktor client calls: rebuilding a call with a new response body, making compact
 * request ids, and turning an API-level failure result into a log line and an exception.
 * throwIfFailed uses a RequestTrace stored on the request under requestTraceKey when present.
 * Otherwise it derives method, URL, path and region from the request itself.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.hostWithPort
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.job
import java.util.UUID

object RequestUtils {
    // copies the call, replacing the response body with the given bytes
    @JvmStatic
    fun withBody(call: HttpClientCall, body: ByteArray): HttpClientCall {
        // Request fields are carried over as they are, so only the response body differs in the
        // returned call.
        val requestData = HttpRequestData(
            call.request.url,
            call.request.method,
            call.request.headers,
            call.request.content,
            call.request.coroutineContext.job,
            call.request.attributes
        )
        val responseData = HttpResponseData(
            call.response.status,
            call.response.requestTime,
            call.response.headers,
            call.response.version,
            ByteReadChannel(body),
            call.response.coroutineContext
        )
        return HttpClientCall(call.client, requestData, responseData)
    }

    @JvmStatic
    fun newRequestId(): String {
        val uuid = UUID.randomUUID()
        // The 36-character UUID text loses its four dashes, leaving 32 lowercase hex characters.
        val requestId = uuid.toString().replace("-", "").lowercase()
        return requestId
    }

    @JvmField
    val requestTraceKey: AttributeKey<RequestTrace> = AttributeKey("A4xRequestTrace")

    @JvmStatic
    fun throwIfFailed(call: HttpClientCall, response: ApiResult) {
        // handle API level failure.
        val fullName: String
        val fullUrl: String
        val shortName: String
        var region: String?
        val requestId: String?
        val request = call.request
        if (request.attributes.contains(requestTraceKey)) {
            // use the trace recorded for this request
            val m = request.attributes[requestTraceKey]
            fullName = m.method
            fullUrl = m.url
            shortName = m.shortName
            region = m.region
            requestId = m.requestId
        }
        else {
            // no trace recorded: derive the values from the request itself
            fullName = request.method.value
            fullUrl = "${request.url.protocol.name}://${request.url.hostWithPort}"
            shortName = request.url.encodedPath
            region = request.headers["x-nvs-a4x-region"]
            // A blank region header counts as absent, so no region entry is logged.
            region = if (region.isNullOrBlank()) null else region
            requestId = null
        }

        val errorCode = response.code
        val errorMessage = response.message
        // For example, a 200 response with result 7 and region eu joins as "api=...,
        // httpStatus=200, result=7, region=eu".
        val builder = buildList {
            // always log the api first
            add("api=$fullName $fullUrl$shortName")

            add("httpStatus=${call.response.status.value}")
            add("result=${errorCode}")

            region?.let {
                add("region=$it")
            }
            requestId?.let {
                add("requestId=$it")
            }
        }.joinToString(", ")

        val msg = "A4x request failed. $builder, msg=${errorMessage}"
        // This log runs on every call, even when the code is 0 and nothing is thrown.
        AppHelper.log(2, null, msg, "A4xHttpIntercept")

        // The device-offline code maps to its own exception. Any other nonzero code throws
        // A4X_SERVER_BIZ_ERR carrying the joined summary, and 0 returns normally.
        if (errorCode == ErrorCode.DeviceOffline.value) {
            throw ApiResultCode.DeviceNotOnline.generateException(errorMessage)
        }
        else if (errorCode != 0) {
            throw A4X_SERVER_BIZ_ERR(errorCode, errorMessage, builder)
        }
    }
}
