@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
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

    /**
     * POST device/otaStatus (A4xOtaStatusFetcher): the device's OTA status, the reply's data as
     * A4xOtaStatusInfo (OtaStatusInfoSerializer). The path is CHOSEN: no request class of the code names it.
     */
    suspend fun getOtaStatus(serialNumber: String, region: String? = null): A4xOtaStatusInfo? {
        val data = call("device/otaStatus", A4xDeviceBody(serialNumber), region) ?: return null
        @Suppress("UNCHECKED_CAST")
        return replyJson.decodeFromJsonElement(OtaStatusInfoSerializer.INSTANCE as KSerializer<A4xOtaStatusInfo>, data)
    }

    /**
     * POST device/getDeviceAttributes (GetDeviceAttributesRequest, as DeviceAttributesRequestConfig asks it):
     * the device's modifiable attributes ("modifiableAttributes" of the reply's data, each read by
     * A4xAttribute.parse); null when the reply has no data.
     */
    suspend fun getDeviceAttributes(serialNumber: String, region: String? = null): List<A4xAttribute>? {
        val request = DeviceAttributesBody(serialNumber, false, true, false, emptyList())
        val data = call("device/getDeviceAttributes", request, region) as? JsonObject ?: return null
        return (data["modifiableAttributes"] as? JsonArray)?.mapNotNull { A4xAttribute.parse(it) } ?: emptyList()
    }

    /** POST device/modifyDeviceAttributes (A4xModifyDeviceAttributesRequest): sets the given attributes of the device. */
    suspend fun modifyDeviceAttributes(serialNumber: String, region: String?, attributes: List<A4xAttribute>) {
        val request = ModifyDeviceAttributesBody(serialNumber, attributes.map { it.name }, attributes.map { it.toJson() })
        call("device/modifyDeviceAttributes", request, region)
    }

    /** POST device/wakeupDevice (WakeupDeviceRequest): wakes a sleeping device before a setting is sent to it. */
    suspend fun wakeupDevice(serialNumber: String, region: String? = null) {
        call("device/wakeupDevice", A4xDeviceBody(serialNumber), region)
    }

    /**
     * POST device/listDormancyTimer (TimedDormancyHandler): the device's dormancy timers, each an
     * A4xDormancyTimerInfo; the reply's data is their list, or holds it as "list". Path and reply shape
     * are CHOSEN (no request class of the code names them); null when the reply has no data.
     */
    suspend fun listDormancyTimers(serialNumber: String, region: String? = null): List<A4xDormancyTimerInfo>? {
        val data = call("device/listDormancyTimer", A4xDeviceBody(serialNumber), region) ?: return null
        val items = data as? JsonArray ?: (data as? JsonObject)?.get("list") as? JsonArray ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        val serializer = DormancyTimerInfoSerializer.INSTANCE as KSerializer<A4xDormancyTimerInfo>
        return items.map { replyJson.decodeFromJsonElement(serializer, it) }
    }

    /** POST device/createDormancyTimer (A4xCreateDormancyTimerRequest): adds a dormancy timer to the device. */
    suspend fun createDormancyTimer(serialNumber: String, timer: A4xDormancyTimerCreated, region: String? = null) {
        @Suppress("UNCHECKED_CAST")
        val days = (timer.planStartDay as List<Int>?)
        call("device/createDormancyTimer", CreateDormancyTimerBody(serialNumber, timer.startHour, timer.endHour, timer.startMinute, timer.endMinute, days), region)
    }

    /** POST device/deleteDormancyTimer: removes the device's dormancy timer [period] (its id; the key "period" as the timers carry it, CHOSEN). */
    suspend fun deleteDormancyTimer(serialNumber: String, period: Int, region: String? = null) {
        call("device/deleteDormancyTimer", DeleteDormancyTimerBody(serialNumber, period), region)
    }

    /**
     * POST device/otaDetail (DeviceOtaDetailFetcher): the OTA detail of the device running firmware
     * [otaVersion], its reply's data kept whole (A4xOtaDetail). Path and the body's "otaVersion" are CHOSEN:
     * no request class of the code names them; null when the reply has no data.
     */
    suspend fun getOtaDetail(serial: String, otaVersion: String?, region: String? = null): A4xOtaDetail? {
        val data = call("device/otaDetail", OtaDetailBody(serial, otaVersion), region) as? JsonObject ?: return null
        return A4xOtaDetail(serial, data)
    }

    /** POST device/updateDeviceName (DeviceInfoProvider): renames the device at A4x (path and body keys CHOSEN, as the device node names them). */
    suspend fun updateDeviceName(serialNumber: String, deviceName: String, region: String? = null) {
        call("device/updateDeviceName", DeviceNameBody(serialNumber, deviceName), region)
    }

    /** POST device/updateLocationId (DeviceInfoProvider): moves the device to location [locationId] (path and body keys CHOSEN, as the device node names them). */
    suspend fun updateLocationId(serialNumber: String, locationId: Int, region: String? = null) {
        call("device/updateLocationId", DeviceLocationBody(serialNumber, locationId), region)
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
        /** The reader of the replies' data objects: keys no class of the code holds are skipped. */
        private val replyJson = Json { ignoreUnknownKeys = true }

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

/** The body of the A4x calls that name one device (A4xApi.getOtaStatus ...): its serial number. */
@Serializable
class A4xDeviceBody(@JvmField val serialNumber: String) : A4xRequestBody()

/**
 * The body of device/getDeviceAttributes, under GetDeviceAttributesRequest's names (which kinds of
 * attributes to return, and the names asked for: none asks for all).
 */
@Serializable
class DeviceAttributesBody(
    @JvmField val serialNumber: String,
    @JvmField val returnFixedAttributes: Boolean,
    @JvmField val returnModifiableAttributes: Boolean,
    @JvmField val returnRealTimeAttributes: Boolean,
    @JvmField val list: List<String>,
) : A4xRequestBody()

/** The body of device/modifyDeviceAttributes, under A4xModifyDeviceAttributesRequest's names: the names set and the attributes. */
@Serializable
class ModifyDeviceAttributesBody(
    @JvmField val serialNumber: String,
    @JvmField val list: List<String>,
    @JvmField val modifiableAttributes: List<JsonObject>,
) : A4xRequestBody()

/** The body of device/createDormancyTimer, under A4xCreateDormancyTimerRequest's names. */
@Serializable
class CreateDormancyTimerBody(
    @JvmField val serialNumber: String,
    @JvmField val startHour: Int?,
    @JvmField val endHour: Int?,
    @JvmField val startMinute: Int?,
    @JvmField val endMinute: Int?,
    @JvmField val planStartDay: List<Int>?,
) : A4xRequestBody()

/** The body of device/deleteDormancyTimer: the device and the timer's id. */
@Serializable
class DeleteDormancyTimerBody(@JvmField val serialNumber: String, @JvmField val period: Int) : A4xRequestBody()

/** The body of device/otaDetail: the device and the firmware version it runs. */
@Serializable
class OtaDetailBody(@JvmField val serialNumber: String, @JvmField val otaVersion: String?) : A4xRequestBody()

/** The body of device/updateDeviceName: the device and its new name. */
@Serializable
class DeviceNameBody(@JvmField val serialNumber: String, @JvmField val deviceName: String) : A4xRequestBody()

/** The body of device/updateLocationId: the device and the id of its new location. */
@Serializable
class DeviceLocationBody(@JvmField val serialNumber: String, @JvmField val locationId: Int) : A4xRequestBody()
