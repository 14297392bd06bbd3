@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.jsonObject

/**
 * The A4x device API that callers reach as ApiHolder.api: each call POSTs its request body to its
 * path on A4xDeviceService.client (requestFor, the A4x interceptor) and reads the reply's
 * {"result", "msg", "data"}, a non-zero result failing through RequestUtils.throwIfFailed. A path is
 * the request class's name ("A4xQueryDeviceBindCodeRequest" -> device/queryDeviceBindCode), as
 * device/querySdCardFormat and device/getDeviceAttributes are. The reply's data fields are CHOSEN where
 * no class of the code holds them.
 */
class A4xApi {
    /** POST device/getBindCode: a new bind code for binding a device by QR code (path and "bindCode" CHOSEN). */
    suspend fun queryBindCode(region: String? = null): String? =
        (call("device/getBindCode", A4xRequestBody(), region) as? JsonObject)?.text("bindCode")

    /**
     * POST device/queryDeviceBindCode (A4xQueryDeviceBindCodeRequest): the QR code for the device to scan,
     * with the Wi-Fi it joins; answers the bind operation's id (the key getBindStep polls) and the QR
     * image ("operationId", "image": CHOSEN).
     */
    suspend fun queryDeviceBindCodeByte(
        bindCode: String,
        networkName: String,
        password: String,
        width: Int,
        height: Int,
        timeZone: String,
        type: Int = 0,
        lang: String = Locale.getDefault().language,
        countryNo: String = Locale.getDefault().country,
        region: String? = null,
    ): Pair<String?, String?>? {
        val body = QueryDeviceBindCodeBody(networkName, width, type, height, lang, timeZone, password, bindCode, countryNo)
        val data = call("device/queryDeviceBindCode", body, region) as? JsonObject ?: return null
        return Pair(data.text("operationId"), data.text("image"))
    }

    /** POST device/checkDeviceBindStep (A4xCheckDeviceBindStepRequest): where the bind operation stands. */
    suspend fun getBindStep(operationId: String, region: String? = null): A4xDeviceBindStep? {
        val data = call("device/checkDeviceBindStep", CheckDeviceBindStepBody(operationId), region) as? JsonObject ?: return null
        return A4xDeviceBindStep(data.text("serialNumber") ?: "", (data["step"] as? JsonPrimitive)?.intOrNull, data.text("bindId"))
    }

    /**
     * POST device/sharelist (RelationshipState.closeChannel, "a4x.listRelationships"): the users the
     * device is shared with. The path and the reply's {"list": [{"userId", "userName"}]} are CHOSEN
     * (device/undoshare's neighbour); entries without a user id are left out.
     */
    suspend fun listShareUsers(serialNumber: String, region: String? = null): List<RelationshipEntry> {
        val data = call("device/sharelist", ShareListBody(serialNumber), region) as? JsonObject ?: return emptyList()
        val list = data["list"] as? kotlinx.serialization.json.JsonArray ?: return emptyList()
        return list.mapNotNull { item ->
            val entry = item as? JsonObject ?: return@mapNotNull null
            val userId = (entry["userId"] as? JsonPrimitive)?.longOrNull ?: return@mapNotNull null
            RelationshipEntry(userId, entry.text("userName"))
        }
    }

    /**
     * POST device/getShareId (A4xGetShareIdRequest): the id another user asks for a share of the device with,
     * and when it expires (A4xGetShareIdResponse's data, A4xShareIdInfo {shareId, expireTime}).
     */
    suspend fun getShareId(serialNumber: String, region: String? = null): A4xShareIdInfo? {
        val data = call("device/getShareId", ShareIdBody(serialNumber), region) as? JsonObject ?: return null
        return A4xShareIdInfo(3, (data["expireTime"] as? JsonPrimitive)?.longOrNull, data.text("shareId"))
    }

    private suspend fun call(path: String, body: A4xRequestBody, region: String?): JsonElement? {
        val request = requestFor(path, region)
        request.body = body
        CallHelpers.setBodyType(body::class, null, request)
        request.contentType(ContentType.Application.Json)
        request.method = HttpMethod.Post
        val response = HttpStatement(request, A4xDeviceService.client).execute()
        val reply = Json.parseToJsonElement(response.bodyAsText()).jsonObject
        val code = (reply["result"] as? JsonPrimitive)?.intOrNull ?: 0
        RequestUtils.throwIfFailed(response.call, ApiResult(code, reply.text("msg") ?: ""))
        return reply["data"]?.takeUnless { it is JsonNull }
    }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.contentOrNull

    companion object {
        val DEFAULT = A4xApi()
    }
}

/** The A4x device API (A4xApi). */
val ApiHolder.api: A4xApi
    get() = A4xApi.DEFAULT

/** A bind operation's state (the reply's "serialNumber", "step", "bindId"): the device's serial number once known, the step reached and the bind's id. */
class A4xDeviceBindStep(
    @JvmField val serialNumber: String,
    @JvmField val step: Int?,
    @JvmField val bindId: String?,
) {
    override fun toString(): String = "A4xDeviceBindStep(serialNumber=$serialNumber, step=$step, bindId=$bindId)"
}

/** The body of device/queryDeviceBindCode, under A4xQueryDeviceBindCodeRequest's names. */
@Serializable
class QueryDeviceBindCodeBody(
    @JvmField val networkName: String,
    @JvmField val width: Int,
    @JvmField val type: Int,
    @JvmField val height: Int,
    @JvmField val deviceLanguage: String,
    @JvmField val timeZone: String,
    @JvmField val password: String,
    @JvmField val bindCode: String,
    @JvmField val countryNo: String,
) : A4xRequestBody()

/** The body of device/checkDeviceBindStep (A4xCheckDeviceBindStepRequest): the bind operation's id. */
@Serializable
class CheckDeviceBindStepBody(@JvmField val operationId: String) : A4xRequestBody()
