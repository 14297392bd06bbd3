package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * One AI chat record as the server returns it (UserApiClient.getChatRecord).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = ChatRecord.Serializer::class)
class ChatRecord(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is ChatRecord && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "ChatRecord($fields)"

    object Serializer : WholeJsonSerializer<ChatRecord>(::ChatRecord, ChatRecord::fields)
}
