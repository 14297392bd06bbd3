package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * One entry of the AI conversation list (UserApiClient.queryItems, an element of the reply's "data" array).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = PinnedConversation.Serializer::class)
class PinnedConversation(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is PinnedConversation && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "PinnedConversation($fields)"

    object Serializer : WholeJsonSerializer<PinnedConversation>(::PinnedConversation, PinnedConversation::fields)
}
