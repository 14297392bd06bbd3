package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One event of the support manager's chat event channel (nv_support_manager_event), as JSON: what it
 * carries (type) and that item's own JSON (data): the message, chat event or attachment received,
 * or the chat client's new state.
 */
@Serializable
data class ChatEventEnvelope(
    @Serializable(with = ChatClientCallbackDataTypeSerializer::class) val type: ChatClientCallbackDataType,
    val data: String,
)

/** ChatClientCallbackDataType's serializer (by constant name), for the envelope's type. */
object ChatClientCallbackDataTypeSerializer : KSerializer<ChatClientCallbackDataType> by
    @Suppress("UNCHECKED_CAST") (ChatClientCallbackDataType.serializer() as KSerializer<ChatClientCallbackDataType>)
