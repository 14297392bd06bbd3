package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The JSON description of an event record (com.netviewtech.sdk.event.RawEventDescription). */
typealias EventDescription = RawEventDescription

/** The description keys that RawEventDescription holds beside its serializer's elements. */
private val storageKeys = listOf("ossPicData", "ossVideoData", "ossPath", "ossUrl")

/**
 * Reads an event description from its JSON text; keys it does not name are errors, as in
 * Json.Default. The storage references (ossPicData, ossVideoData, ossPath, ossUrl) are taken out
 * first and set on the description.
 */
@Suppress("UNCHECKED_CAST")
fun parseEventDescription(json: String): EventDescription {
    val fields = Json.Default.parseToJsonElement(json).jsonObject
    val description = Json.Default.decodeFromJsonElement(
        RawEventDescriptionSerializer.INSTANCE as KSerializer<RawEventDescription>, JsonObject(fields - storageKeys)
    )
    fun text(key: String) = fields[key]?.jsonPrimitive?.contentOrNull
    description.ossPicData = text("ossPicData")
    description.ossVideoData = text("ossVideoData")
    description.ossPath = text("ossPath")
    description.ossUrl = text("ossUrl")
    return description
}

/** Reads the labels of one category of a description's aiLabels (a JSON list of AiDetectedLabel). */
@Suppress("UNCHECKED_CAST")
fun decodeAiLabels(labels: Any?): List<AiDetectedLabel> =
    if (labels == null) emptyList()
    else Json.Default.decodeFromJsonElement(
        ListSerializer(AiDetectedLabelSerializer.INSTANCE as KSerializer<AiDetectedLabel>), labels as JsonElement
    )

/**
 * Where the event's video is stored, from the description's storage fields of the same names; the
 * description carries no ts/nvt4s directories and no duration, so those keep their defaults, and a
 * missing expireDays gives the usual 30 days.
 */
fun RawEventDescription.videoStorageInfo(): DeviceEventExtraVideoStorageInfo =
    DeviceEventExtraVideoStorageInfo(
        expireDays, recordUrl, null, null, bucket, audioFileKey, videoFileKey, recordDir, aiRecordDir,
        if (expireDays == null) 2 else 0
    )
