package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The body of a text-to-audio request (UserApiClient.convertTextToAudio, v1/ai/text-to-audio; the reply is the MPEG audio).
 * No code reads or sets a field of it, so it holds the JSON object the caller gives and is sent unchanged.
 */
@Serializable(with = TextToAudioRequest.Serializer::class)
class TextToAudioRequest(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is TextToAudioRequest && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "TextToAudioRequest($fields)"

    object Serializer : WholeJsonSerializer<TextToAudioRequest>(::TextToAudioRequest, TextToAudioRequest::fields)
}
