package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Reads the channel info a device announces on the LAN channel (its CMD 3): the parameters of the channel's
 * video and audio. CHOSEN (the code does not show the command's layout): each item of the command is a map of
 * one medium's parameters under the names VideoParams and AudioConfigData serialize them by; a map with a
 * sampleRate is the audio's, any other the video's. An item that does not read as either is left out.
 */
object ChannelInfoParser {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

    /** The video and audio parameters [cmd] announces; null when it carries no items. */
    @JvmStatic
    fun parse(cmd: ListQueryParams): List<SealedPayloadBase>? {
        val items = cmd.items ?: return null
        return items.mapNotNull { item ->
            val params = FieldValueSerializer.toJson(item as FieldValue) as? JsonObject ?: return@mapNotNull null
            val serializer = if (params.containsKey("sampleRate")) {
                AudioConfigData.Companion.serializer()
            } else {
                VideoParams.Companion.serializer()
            } as KSerializer<out SealedPayloadBase>
            try {
                json.decodeFromJsonElement(serializer, params)
            } catch (e: Exception) {
                ErrorLogHelper.debug("Unreadable channel info $params: $e", ChannelInfoParser::class.java.simpleName)
                null
            }
        }
    }
}
