package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * The user settings part of the settings the server sends a user (the code's UserSettings name also belongs to an unrelated protobuf message) (UserDynamicSettings), kept as the server sent it: the app hands the dynamic settings on to
 * the Flutter side and reads nothing in this part.
 */
@Serializable(with = UserSettingsSerializer::class)
class UserSettingsData(@JvmField val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is UserSettingsData && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()
}

/** Reads and writes a UserSettingsData as the JSON object it holds. */
object UserSettingsSerializer : KSerializer<UserSettingsData> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UserSettingsData) {
        encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
    }

    override fun deserialize(decoder: Decoder): UserSettingsData = UserSettingsData(decoder.decodeSerializableValue(JsonObject.serializer()))
}
