/*
 * Turns typed Kotlin calls into HTTP requests against the device, sharing, location, pairing and
 * upload endpoints, and maps each reply back to a response class, all through the one HttpClient
 * the class is built with. Most methods build a fresh HttpRequestBuilder in the same order:
 * applyDefaults, an endpoint helper (local-web, API2 or CAPI2) with a path and usually a region,
 * logRequest, installTimeout, then body and method, then execute and a cast of the decoded body.
 * getDeviceSettings, listDevices and getDeviceProperties instead read raw JSON and decode it piece
 * by piece, so one malformed item or guarded field is logged and dropped rather than failing the
 * call. uploadLocalFile chains uploadFile with a second PUT to the URL the server returns. The
 * direct writes to request.body and bodyType and the calls to bodyNullable are why the file opts
 * into Ktor's InternalAPI.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.util.reflect.TypeInfo
import java.io.File
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.NullBody
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import io.ktor.client.request.url
import io.ktor.http.contentType
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * Holds no state besides the injected client; every call creates its own request builder, so
 * concurrent calls share only httpClient.
 */
class DeviceApi(
    val httpClient: HttpClient,
) {

    /**
     * Posts the sharing payload to v1/sharings on the local-web endpoint of the given region and
     * returns the decoded relationship response.
     */
    suspend fun addDeviceSharingRelationship(
        payload: StatusPayload?,
        region: String,
    ): AddDeviceSharingRelationshipResponse {
        // Every request starts from a new builder; applyDefaults runs first and the method and
        // body are set last, just before execute, and the methods below repeat this order.
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "v1/sharings", region)
        logRequest(request)
        request.installTimeout()
        // A null payload is sent as NullBody, a request with no content, while bodyType still
        // names StatusPayload.
        request.body = payload ?: NullBody
        // typeOf is wrapped so that a reflection failure leaves only the KClass in the TypeInfo
        // instead of failing the call; every TypeInfo in the class uses this pattern.
        request.bodyType = TypeInfo(
            StatusPayload::class,
            try { typeOf<StatusPayload>() } catch (e: Throwable) { null },
        )
        request.contentType(ContentType.Application.Json)
        request.method = HttpMethod.Post
        // execute() suspends until the response arrives; .call gives the HttpClientCall whose body
        // is read next.
        val call = HttpStatement(request, httpClient).execute().call
        // bodyNullable decodes into the requested type; if it yields null, the cast to the
        // non-null type throws, so callers see an exception rather than a null response.
        return call.bodyNullable(
            TypeInfo(
                AddDeviceSharingRelationshipResponse::class,
                try { typeOf<AddDeviceSharingRelationshipResponse>() } catch (e: Throwable) { null },
            )
        ) as AddDeviceSharingRelationshipResponse
    }

    /**
     * Posts a door-open schedule for one device; a null request goes out as an empty body, as in
     * addDeviceSharingRelationship.
     */
    suspend fun addDeviceOpenDoorSchedule(
        sn: String,
        openDoorScheduleRequest: OpenDoorScheduleRequest?,
        region: String,
    ): AddDeviceOpenDoorScheduleResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        // sn is interpolated as given into the path segment.
        applyLocalWebEndpoint(request, "v1/device/$sn/opendoorschedule", region)
        logRequest(request)
        request.installTimeout()
        request.body = openDoorScheduleRequest ?: NullBody
        request.bodyType = TypeInfo(
            OpenDoorScheduleRequest::class,
            try { typeOf<OpenDoorScheduleRequest>() } catch (e: Throwable) { null },
        )
        request.contentType(ContentType.Application.Json)
        request.method = HttpMethod.Post
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                AddDeviceOpenDoorScheduleResponse::class,
                try { typeOf<AddDeviceOpenDoorScheduleResponse>() } catch (e: Throwable) { null },
            )
        ) as AddDeviceOpenDoorScheduleResponse
    }

    /**
     * Lists continuous video recordings for one serial number on the API2 endpoint of
     * query.region.
     */
    suspend fun getDeviceContinuousVideoRecordingList(query: ListRequest): DeviceContinuousVideoRecordingListResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyApi2Endpoint(request, "cvrList", query.region)
        logRequest(request)
        request.installTimeout()
        // serialnumber is always sent; the four optional filters below are added only when
        // non-null, so a query with all four null sends serialnumber alone.
        request.setQuery("serialnumber", query.serialNumber)
        query.startTime?.let { request.setQuery("startTime", it) }
        query.startKey?.let { request.setQuery("startKey", it) }
        query.endTime?.let { request.setQuery("endTime", it) }
        query.limit?.let { request.setQuery("limit", it) }
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                DeviceContinuousVideoRecordingListResponse::class,
                try { typeOf<DeviceContinuousVideoRecordingListResponse>() } catch (e: Throwable) { null },
            )
        ) as DeviceContinuousVideoRecordingListResponse
    }

    /**
     * Fetches basic info for one device; unlike most methods it takes no region parameter.
     */
    suspend fun getDeviceBasicInfo(sn: String): GetDeviceBasicInfoResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        // The signed-in user's region fills the third argument here.
        applyApi2Endpoint(request, "devices/$sn/basicInfo", request.getUserId())
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                GetDeviceBasicInfoResponse::class,
                try { typeOf<GetDeviceBasicInfoResponse>() } catch (e: Throwable) { null },
            )
        ) as GetDeviceBasicInfoResponse
    }

    /**
     * Fetches a device's location at the requested lowestLevel and returns it with a cleaned
     * address.
     */
    suspend fun getDeviceLocation(
        lowestLevel: Int,
        sn: String,
        region: String?,
    ): GetDeviceLocationResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        // region may be null here, unlike the non-null region most other methods require.
        applyApi2Endpoint(request, "devices/$sn/location", region)
        request.setQuery("lowestLevel", lowestLevel)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        val response = call.bodyNullable(
            TypeInfo(
                GetDeviceLocationResponse::class,
                try { typeOf<GetDeviceLocationResponse>() } catch (e: Throwable) { null },
            )
        ) as GetDeviceLocationResponse

        // Strips " null," fragments from the address
        val rawAddress = response.address
        // Example: "12 Main St, null, Springfield" becomes "12 Main St, Springfield"; every
        // occurrence is removed, and null or empty addresses pass through unchanged.
        val sanitizedAddress = if (!rawAddress.isNullOrEmpty()) {
            rawAddress.replace(" null,", "")
        } else {
            rawAddress
        }

        // The result is a new object carrying only locationCode and the cleaned address; any other
        // field of the decoded response is not copied over.
        return GetDeviceLocationResponse().also {
            it.locationCode = response.locationCode
            it.address = sanitizedAddress
        }
    }

    /**
     * Fetches all settings sections of one device and assembles DeviceSettingsSections; a section
     * absent from the reply is null in the result.
     */
    suspend fun getDeviceSettings(
        sn: String,
        region: String,
    ): DeviceSettingsSections {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyApi2Endpoint(request, "/devices/$sn/settings", region)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        // The body is read as a plain String and parsed by hand rather than decoded straight into
        // one type, so each section can be decoded on its own.
        val jsonString = call.bodyNullable(
            TypeInfo(String::class, try { typeOf<String>() } catch (e: Throwable) { null })
        ) as String
        // json.jsonObject throws if the root is not an object, which fails the whole call.
        val json = defaultJson.decodeFromString(JsonElement.serializer(), jsonString)

        // A missing key gives null and leaves that section null; a present value that is not an
        // object makes jsonObject throw and fails the call.
        val motion = json.jsonObject["motion"]?.jsonObject
        val push = json.jsonObject["push"]?.jsonObject
        val light = json.jsonObject["light"]?.jsonObject
        val desired = json.jsonObject["desiredSettings"]?.jsonObject
        val rtmp = json.jsonObject["rtmpStreaming"]?.jsonObject
        val babyCry = json.jsonObject["babyCry"]?.jsonObject
        val story = json.jsonObject["story"]?.jsonObject

        // motion, push, light, babyCry and story are decoded with their serializers without a
        // catch, so a malformed one still fails the call; only nightVisionLightSource and video
        // inside desiredSettings are guarded.
        return DeviceSettingsSections(
            motion = motion?.let { defaultJson.decodeFromJsonElement(MotionSettings.serializer(), it) as MotionSettings },
            push = push?.let { defaultJson.decodeFromJsonElement(DevicePushFilterListSerializer.INSTANCE, it) as DevicePushFilterList },
            light = light?.let { defaultJson.decodeFromJsonElement(DeviceLightSettings.serializer(), it) as DeviceLightSettings },
            desiredSettings = desired?.let {
                // desiredSettings is built field by field; speakerVolume, flip and
                // nightVisionEnabled become null when the primitive cannot be read as the needed
                // type, e.g. "speakerVolume": "loud" gives null.
                DesiredSettings(
                    speakerVolume = it["speakerVolume"]?.jsonPrimitive?.intOrNull?.let { volume -> IntValue(volume) },
                    flip = it["flip"]?.jsonPrimitive?.booleanOrNull,
                    nightVisionEnabled = it["nightVisionEnabled"]?.jsonPrimitive?.booleanOrNull,
                    nightVisionLightSource = try {
                        // A number such as 1 parses directly; text such as "infrared" makes int
                        // throw and falls through to the name mapping below, while a missing key
                        // gives null here without throwing.
                        it["nightVisionLightSource"]?.jsonPrimitive?.int
                    } catch (e: Exception) {
                        // The light source may also be given by name
                        try {
                            // "infrared" maps to 0 and "white-light" to 1; any other text gives
                            // null.
                            when (it["nightVisionLightSource"]?.jsonPrimitive?.contentOrNull) {
                                "infrared" -> 0
                                "white-light" -> 1
                                else -> null
                            }
                        } catch (e: Exception) {
                            // Reached only if reading the content itself throws; the field is
                            // logged and left null.
                            LogUtils.log(6, null, "Failed to parse desiredSettings.nightVisionLightSource as Int or String", null)
                            null
                        }
                    },
                    video = try {
                        // Reads desiredSettings.video from the root again, reaching the same
                        // object as it; a decode failure is logged and leaves video null instead
                        // of failing the call.
                        json.jsonObject["desiredSettings"]?.jsonObject?.get("video")?.let { element ->
                            defaultJson.decodeFromJsonElement(VideoSettings.serializer(), element.jsonObject)
                        }
                    } catch (e: Exception) {
                        LogUtils.log(6, null, "Failed to parse desiredSettings.video", null)
                        null
                    },
                    sleepTimer = it["sleepTimer"]?.jsonPrimitive?.contentOrNull,
                )
            },
            rtmpStreaming = rtmp?.let { RtmpSettings.fromJson(it) },
            babyCry = babyCry?.let { defaultJson.decodeFromJsonElement(OptionalSettings.Companion.serializer(), it) as OptionalSettings },
            story = story?.let { defaultJson.decodeFromJsonElement(DeviceStorySettingsSerializer.INSTANCE, it) as DeviceStorySettings },
        )
    }

    /**
     * Fetches per-device limits for remote settings from the API2 endpoint of the given region.
     */
    suspend fun getDeviceRemoteSettingsLimit(
        sn: String,
        region: String,
    ): DeviceRemoteSettingsLimit {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyApi2Endpoint(request, "/devices/$sn/settings/limit", region)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                DeviceRemoteSettingsLimit::class,
                try { typeOf<DeviceRemoteSettingsLimit>() } catch (e: Throwable) { null },
            )
        ) as DeviceRemoteSettingsLimit
    }

    /**
     * Lists the sharing relationships of a device by its numeric id rather than its serial number.
     */
    suspend fun getDeviceSharingRelationships(
        deviceId: Int,
        version: ApiVersion,
        region: String,
    ): GetDeviceSharingRelationshipsResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        // The version code is appended as a query string, e.g. deviceId 15 with a code of 2 gives
        // v1/sharings/device/15?v=2.
        applyLocalWebEndpoint(request, "v1/sharings/device/$deviceId?v=${version.getCode()}", region)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                GetDeviceSharingRelationshipsResponse::class,
                try { typeOf<GetDeviceSharingRelationshipsResponse>() } catch (e: Throwable) { null },
            )
        ) as GetDeviceSharingRelationshipsResponse
    }

    /**
     * Reads a device's time zone; updateDeviceTimeZone POSTs to the same path.
     */
    suspend fun getDeviceTimeZone(
        sn: String,
        region: String,
    ): GetDeviceTimeZoneResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "v1/device/$sn/timezone", region)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                GetDeviceTimeZoneResponse::class,
                try { typeOf<GetDeviceTimeZoneResponse>() } catch (e: Throwable) { null },
            )
        ) as GetDeviceTimeZoneResponse
    }

    /**
     * Asks the local-web endpoint for the upgrade path matching a list of parameter objects.
     */
    suspend fun getDeviceUpgradePath(
        params: List<GetUpgradePathParams>,
    ): GetDeviceUpgradePathResponse {
        // An empty list returns a default response at once and sends no request.
        if (params.isEmpty()) return GetDeviceUpgradePathResponse()
        val request = HttpRequestBuilder()
        // Each element's toString() is joined with & after a leading ?, e.g. two params rendering
        // as a and b give upgradePath?a&b.
        val queryString = params.joinToString(separator = "&", prefix = "?") { it.toString() }

        request.applyDefaults()
        // No region is passed here, unlike most local-web calls.
        applyLocalWebEndpoint(request, "v1/device/upgradePath$queryString")
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                GetDeviceUpgradePathResponse::class,
                try { typeOf<GetDeviceUpgradePathResponse>() } catch (e: Throwable) { null },
            )
        ) as GetDeviceUpgradePathResponse
    }

    /**
     * Fetches every device of the signed-in account through api2Get and decodes them one by one.
     */
    suspend fun listDevices(): ListDevicesResponse {
        val devices: MutableList<RawDeviceInfo> = mutableListOf()
        // fetchAndParse runs the api2Get block on the client; a null result, or a reply without a
        // devices key, leaves the list empty.
        val result = fetchAndParse(httpClient, block = api2Get("devices"))
        result?.let { json ->
            json.jsonObject["devices"]?.let { devicesElement ->
                devicesElement.jsonArray.forEach { deviceElement ->
                    try {
                        // Each device is decoded on its own: one that fails is logged and skipped,
                        // so three entries with one malformed yield a list of two.
                        devices += defaultJson.decodeFromJsonElement(RawDeviceInfo.serializer(), deviceElement) as RawDeviceInfo
                    } catch (error: Exception) {
                        LogUtils.log(6, null, error.stackTraceToString(), null)
                    }
                }
            }
        }
        return ListDevicesResponse(devices)
    }

    /**
     * Fetches a device's express instruction from the local-web endpoint of the given region.
     */
    suspend fun getDeviceExpressInstruction(
        sn: String,
        region: String,
    ): DeviceExpressInstruction {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "v1/device/$sn/expressinstruction", region)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                DeviceExpressInstruction::class,
                try { typeOf<DeviceExpressInstruction>() } catch (e: Throwable) { null },
            )
        ) as DeviceExpressInstruction
    }

    /**
     * Polls the binding status of a pairing key, choosing the region from a numeric code.
     */
    suspend fun getPairBindingStatus(
        regionCode: Int?,
        pairKey: String,
    ): GetPairBindingStatusResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        // Maps the numeric region code to the server region name
        val regionString = when (regionCode) {
            1 -> "cn-north-1"
            2 -> "us-west-1"
            3 -> "us-east-1"
            4 -> "sa-east-1"
            5 -> "ap-southeast-1"
            6 -> "eu-west-1"
            7 -> "eu-central-1"
            else -> null
        }
        // A null or unknown code, such as 9, passes a null region on; pairKey is inserted into the
        // query as given.
        applyLocalWebEndpoint(request, "/v1/addDevice/pairStatus?pairKey=$pairKey", regionString)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                GetPairBindingStatusResponse::class,
                try { typeOf<GetPairBindingStatusResponse>() } catch (e: Throwable) { null },
            )
        ) as GetPairBindingStatusResponse
    }

    /**
     * Requests a pairing key for sn; no region argument is given to the endpoint helper here.
     */
    suspend fun getPairKey(sn: String): GetPairKeyResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "v1/addDevice/pairKey?serialnumber=$sn")
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                GetPairKeyResponse::class,
                try { typeOf<GetPairKeyResponse>() } catch (e: Throwable) { null },
            )
        ) as GetPairKeyResponse
    }

    /**
     * Asks the CAPI2 endpoint, through UrlUtils, for an upload target; uploadLocalFile uses its
     * url and fileUrl.
     */
    suspend fun uploadFile(params: FileUploadRequest?): FileUploadResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        UrlUtils.applyCapi2Endpoint(request, "/client/uploadFile")
        // A null request is sent as NullBody, as in the other POSTs.
        request.body = params ?: NullBody
        request.bodyType = TypeInfo(
            FileUploadRequest::class,
            try { typeOf<FileUploadRequest>() } catch (e: Throwable) { null },
        )
        request.contentType(ContentType.Application.Json)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Post
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                FileUploadResponse::class,
                try { typeOf<FileUploadResponse>() } catch (e: Throwable) { null },
            )
        ) as FileUploadResponse
    }

    /**
     * Reads a device's voice character; region may be null.
     */
    suspend fun getDeviceVoiceCharacter(
        sn: String,
        region: String?,
    ): DeviceVoiceCharacter {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "v1/device/$sn/voicecharacter", region)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                DeviceVoiceCharacter::class,
                try { typeOf<DeviceVoiceCharacter>() } catch (e: Throwable) { null },
            )
        ) as DeviceVoiceCharacter
    }

    /**
     * Lists voice message resources for a locale.
     */
    suspend fun getDeviceVoiceMessageResources(
        query: VoiceMessageQuery,
    ): DeviceVoiceMessageResources {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        // locale is inserted as given; the third argument comes from request.getUserId(), as in
        // getDeviceBasicInfo.
        applyLocalWebEndpoint(request, "v1/voicemessages?locale=${query.locale}", request.getUserId())
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                DeviceVoiceMessageResources::class,
                try { typeOf<DeviceVoiceMessageResources>() } catch (e: Throwable) { null },
            )
        ) as DeviceVoiceMessageResources
    }

    /**
     * Fetches all properties of one device as a map from property name to DeviceProperty.
     */
    suspend fun getDeviceProperties(sn: String): DeviceProperties {
        val properties: MutableMap<String, DeviceProperty> = mutableMapOf()
        val result = fetchAndParse(httpClient, block = api2Get("devices/$sn/properties"))
        // Properties sit in an object keyed by the serial number itself; if that key is missing,
        // the result holds an empty map.
        result?.jsonObject?.get(sn)?.let { propsObj ->
            propsObj.jsonObject.forEach { (key, elem) ->
                try {
                    // Each property is decoded separately, so a malformed one is logged and left
                    // out while the rest stay.
                    properties[key] = defaultJson.decodeFromJsonElement(DeviceProperty.serializer(), elem)
                } catch (error: Exception) {
                    LogUtils.log(6, null, error.stackTraceToString(), null)
                }
            }
        }
        return DeviceProperties(properties)
    }

    /**
     * Lists a device's door-open schedules, up to limit entries.
     */
    suspend fun getDeviceOpenDoorScheduleList(
        limit: Int,
        sn: String,
        region: String,
    ): DeviceOpenDoorScheduleList {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        // limit goes into the query string as is; no check is made on its value.
        applyLocalWebEndpoint(request, "v1/device/$sn/opendoorschedule?limit=$limit", region)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                DeviceOpenDoorScheduleList::class,
                try { typeOf<DeviceOpenDoorScheduleList>() } catch (e: Throwable) { null },
            )
        ) as DeviceOpenDoorScheduleList
    }

    /**
     * Searches locations by city name on the API2 endpoint; region may be null.
     */
    suspend fun searchLocationByCity(
        city: String,
        region: String?,
    ): SearchLocationResponseList {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        // city is inserted into the query string as given.
        applyApi2Endpoint(request, "location/search-by-city?city=$city", region)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                SearchLocationResponseList::class,
                try { typeOf<SearchLocationResponseList>() } catch (e: Throwable) { null },
            )
        ) as SearchLocationResponseList
    }

    /**
     * Looks up the single location at a coordinate pair.
     */
    suspend fun searchLocationByGeometry(
        lat: Double,
        lon: Double,
        region: String?,
    ): SearchLocationResponseItem {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        // Example: lat 48.1 and lon 11.5 give position=48.1,11.5, latitude first.
        applyApi2Endpoint(request, "location/search-by-geometry?position=$lat,$lon", region)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Get
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                SearchLocationResponseItem::class,
                try { typeOf<SearchLocationResponseItem>() } catch (e: Throwable) { null },
            )
        ) as SearchLocationResponseItem
    }

    /**
     * Posts a new time zone and returns nothing; the response is not read, so only a thrown
     * exception signals failure.
     */
    suspend fun updateDeviceTimeZone(
        sn: String,
        region: String,
        timeZone: UpdateDeviceTimeZoneRequest?,
    ) {
        // Logs the inputs before the request is built.
        LogUtils.infoMessage("sn: $sn, region:$region, timeZone:$timeZone")
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "v1/device/$sn/timezone", region)
        logRequest(request)
        request.installTimeout()
        request.body = timeZone ?: NullBody
        request.bodyType = TypeInfo(
            UpdateDeviceTimeZoneRequest::class,
            try { typeOf<UpdateDeviceTimeZoneRequest>() } catch (e: Throwable) { null },
        )
        request.contentType(ContentType.Application.Json)
        request.method = HttpMethod.Post
        HttpStatement(request, httpClient).execute()
    }


    /**
     * Sends text for translation on the API2 endpoint and decodes the translated reply.
     */
    suspend fun translate(
        text: String,
        targetLanguage: String?,
    ): TranslateResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyApi2Endpoint(request, "/translate", request.getUserId())
        // Without a targetLanguage only the text key is sent, e.g. {"text":"hallo"}.
        val payload: Map<String, String> = if (targetLanguage != null) mapOf(
            "text" to text,
            "targetLanguage" to targetLanguage
        ) else mapOf("text" to text)
        if ((payload as Any) is OutgoingContent) {
            request.body = payload
            request.bodyType = null
        } else {
            request.body = payload
            request.bodyType = TypeInfo(
                Map::class,
                try { typeOf<Map<String, String>>() } catch (e: Throwable) { null },
            )
        }
        request.contentType(ContentType.Application.Json)
        logRequest(request)
        request.installTimeout()
        request.method = HttpMethod.Post
        val call = HttpStatement(request, httpClient).execute().call
        return call.bodyNullable(
            TypeInfo(
                TranslateResponse::class,
                try { typeOf<TranslateResponse>() } catch (e: Throwable) { null },
            )
        ) as TranslateResponse
    }

    /**
     * Changes a device with PUT v1/device/{id} and returns the raw response, leaving status checks
     * and body reading to the caller.
     */
    suspend fun updateDevice(id: Int, body: UpdateDeviceRequest, region: String): HttpResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "v1/device/$id", region)
        logRequest(request)
        request.installTimeout()
        request.body = body
        request.bodyType = TypeInfo(
            UpdateDeviceRequest::class,
            try { typeOf<UpdateDeviceRequest>() } catch (e: Throwable) { null },
        )
        request.contentType(ContentType.Application.Json)
        request.method = HttpMethod.Put
        return HttpStatement(request, httpClient).execute()
    }

    /**
     * Same shape as updateDevice for v1/sharing/{id}; deleteSharing uses the same path with
     * DELETE.
     */
    suspend fun updateSharing(id: Long, body: UpdateSharingRequest, region: String): HttpResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "v1/sharing/$id", region)
        logRequest(request)
        request.installTimeout()
        request.body = body
        request.bodyType = TypeInfo(
            UpdateSharingRequest::class,
            try { typeOf<UpdateSharingRequest>() } catch (e: Throwable) { null },
        )
        request.contentType(ContentType.Application.Json)
        request.method = HttpMethod.Put
        return HttpStatement(request, httpClient).execute()
    }

    /** Deletes the sharing relationship with this id (DELETE v1/sharing/{id}, as updateSharing changes it); the raw response is handed back unread. */
    suspend fun deleteSharing(id: Long, region: String): HttpResponse {
        val request = HttpRequestBuilder()
        request.applyDefaults()
        applyLocalWebEndpoint(request, "v1/sharing/$id", region)
        logRequest(request)
        request.installTimeout()
        // No body is set, so the DELETE carries only the defaults applied above.
        request.method = HttpMethod.Delete
        return HttpStatement(request, httpClient).execute()
    }

    /**
     * Uploads a local file in two steps: uploadFile obtains a presigned URL for its name, MIME
     * type and category, then the file is PUT there; returns the server's fileUrl on success and
     * null if the PUT throws.
     */
    suspend fun uploadLocalFile(path: String, category: String): String? {
        // The existence and file checks below run on the name PathStrings.getName returns for
        // path, not on path itself.
        val resolvedPath = PathStrings.getName(path)
        PathStrings.getName(PathStrings.join(path, File.separator + ".."))
        val exists = DirUtils.exists(resolvedPath)
        DirUtils.isDirectory(resolvedPath)
        val isFile = DirUtils.isFile(resolvedPath)
        DirUtils.size(resolvedPath)
        // Throws IllegalArgumentException before any network call when the checked name is missing
        // or is not a regular file.
        require(exists && isFile) { "File at path $path does not exist or is not a file." }
        val mimeType = MimeTypes.getMimeType(path)
        // Everything after the last '/' is the file name; a path without '/' is used whole.
        val fileName = path.substringAfterLast('/')
        val params = FileUploadRequest(fileName, mimeType, category)
        val response = uploadFile(params)
        // An empty presigned URL throws IllegalStateException; errors from uploadFile itself are
        // not caught here and propagate.
        check(response.url.isNotEmpty()) { "Presigned URL is empty." }
        try {
            // This request sets only URL, body and method: it skips applyDefaults, the endpoint
            // helpers, logRequest and installTimeout that the API calls use.
            val request = HttpRequestBuilder()
            request.url(response.url)
            // FileBody(path) supplies the content and bodyType is cleared, unlike the typed JSON
            // bodies elsewhere.
            request.body = FileBody(path)
            request.bodyType = null
            request.method = HttpMethod.Put
            HttpStatement(request, httpClient).execute()
        } catch (e: Exception) {
            // The failure is recorded through both LogUtils and ErrorLogHelper before returning
            // null.
            LogUtils.log(2, null, "Failed to upload file to presigned URL: ${e.message}", "FileUploader")
            ErrorLogHelper.error("Failed to upload file to presigned URL: ${e.message}", e)
            return null
        }
        return response.fileUrl
    }

    /**
     * The GET that listDevices and getDeviceProperties send through fetchAndParse: the standard
     * headers, path on the API2 endpoint of the signed-in user's region (as getDeviceBasicInfo
     * does), a log line and the timeout.
     */
    private fun api2Get(path: String) = ConfigBlock { builder ->
        val request = builder as HttpRequestBuilder
        // Runs inside the ConfigBlock handed to fetchAndParse, which supplies the builder to
        // configure.
        request.applyDefaults()
        applyApi2Endpoint(request, path, request.getUserId())
        logRequest(request)
        request.installTimeout()
    }
}
