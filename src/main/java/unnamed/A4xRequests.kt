package unnamed

import io.ktor.util.pipeline.PipelineContext
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.header
import io.ktor.http.path
import java.util.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The A4x cloud's request layer, as fetchDeviceAndUpdateShare (DeviceShareRequests.kt, CoroutineStateMachine3
// kind 0) builds its requests: requestFor(path, region) on A4xDeviceService.client, whose
// interceptor (A4xRequestInterceptor) resolves the region's credentials, host and body defaults.

/** A region's A4x credentials (ShadowCredentials): the endpoint ("https://host"), the Authorization value and the app id. */
class A4xCredentials(@JvmField val endpoint: String, @JvmField val authorization: String, @JvmField val appId: String?)

/** The A4x device service: AccountManager's HTTP client with the A4x interceptor in its request pipeline. */
object A4xDeviceService {
    val client: HttpClient by lazy {
        AccountManager.httpClient.config { }.also { client ->
            client.requestPipeline.intercept(HttpRequestPipeline.State) {
                @Suppress("UNCHECKED_CAST")
                A4xRequestInterceptor().intercept(this as PipelineContext<Any, Any>, client)
            }
        }
    }
}

/** A request for an A4x path ("device/undoshareself") in a region (the x-nvs-a4x-region header); the interceptor sets the host. */
fun requestFor(path: String, region: String?): HttpRequestBuilder {
    val request = HttpRequestBuilder()
    applyPath(request, path, region)
    return request
}

/** Sets an A4x path and region on a request being built (requestFor; DeviceAttributesRequestConfig's device/getDeviceAttributes). */
fun applyPath(request: HttpRequestBuilder, path: String, region: String?) {
    request.url.path(path)
    if (!region.isNullOrEmpty()) request.header("x-nvs-a4x-region", region)
}

/** The device's value in an A4x request body: its serial number, which the caller's device key is. */
fun encodeRequestValue(deviceKey: String): String = deviceKey

/** AppInfoSerializer under its type, for the request bodies' "app". */
@Suppress("UNCHECKED_CAST")
object A4xAppInfoSerializer : KSerializer<A4xRequestAppInfo> by (AppInfoSerializer.INSTANCE as KSerializer<A4xRequestAppInfo>)

/**
 * The app info of an A4x request for the credentials' app id: the installed app's package, name,
 * build and version, and the device's time zone. The values that nothing in the code gives are
 * CHOSEN: channelId 0, countlyId "", appType "android", env "prod".
 */
fun Identifier(appId: String?): A4xRequestAppInfo {
    val context = SdkContext.getContext()
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    @Suppress("DEPRECATION")
    val build = info.versionCode.toLong()
    return A4xRequestAppInfo(
        2047, context.packageName, 0, build.toString(), context.applicationInfo.loadLabel(context.packageManager).toString(),
        appId ?: "", "", build, "android", info.versionName ?: "", "prod", TimeZone.getDefault().id
    )
}

/** The fields every A4x request body carries ("requestId", "language", "app"); the interceptor fills them. */
@Serializable
open class A4xRequestBody : BaseItem() {
    @SerialName("requestId")
    private var requestIdValue: String? = null

    @SerialName("language")
    private var languageValue: String? = null

    @SerialName("app")
    @Serializable(with = A4xAppInfoSerializer::class)
    private var appValue: A4xRequestAppInfo? = null

    override fun getRequestId(): String? = requestIdValue

    override fun setRequestId(displayName: String?) {
        requestIdValue = displayName
    }

    override fun getLanguage(): String? = languageValue

    override fun setLanguage(description: String?) {
        languageValue = description
    }

    override fun getIdentifier(): A4xRequestAppInfo? = appValue

    override fun setIdentifier(extra: A4xRequestAppInfo?) {
        appValue = extra
    }
}

/** POST device/undoshareself: the signed-in user leaves a device shared with them. */
@Serializable
class UndoShareSelfBody(@JvmField val serialNumber: String) : A4xRequestBody()

/** POST device/deactivatedevice: the owner removes the device (as A4xRemoveDeviceRequest carries it). */
@Serializable
class DeactivateDeviceBody(@JvmField val serialNumber: String) : A4xRequestBody()

/** What A4xRequestInterceptor records of each A4x request (RequestUtils.requestTraceKey), for the failure log. */
class RequestTrace(
    @JvmField val method: String,
    @JvmField val url: String,
    @JvmField val shortName: String,
    @JvmField val region: String?,
    @JvmField val requestId: String?,
)

/** An A4x reply's result: its code (0: success) and message (RequestUtils.throwIfFailed). */
class ApiResult(@JvmField val code: Int, @JvmField val message: String)

/** The error of an A4x reply with a non-zero result code, with the request's details. */
fun A4X_SERVER_BIZ_ERR(code: Int, message: String?, details: String): NVHttpResponseException =
    NVHttpResponseException("A4x server error $code: $message ($details)", code, null)
