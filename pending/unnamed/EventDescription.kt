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
