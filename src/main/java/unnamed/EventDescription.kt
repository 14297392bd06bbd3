package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The JSON description of an event record (com.netviewtech.sdk.event.RawEventDescription). */
typealias EventDescription = RawEventDescription

/** Reads an event description from its JSON text; keys it does not name are errors, as in Json.Default. */
@Suppress("UNCHECKED_CAST")
fun parseEventDescription(json: String): EventDescription =
    Json.Default.decodeFromString(RawEventDescriptionSerializer.INSTANCE as KSerializer<RawEventDescription>, json)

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
