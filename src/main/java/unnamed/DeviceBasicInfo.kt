package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull

/**
 * A device's basic information as GET devices/{sn}/basicInfo answers it: the JSON object is kept whole;
 * modelNo is the one field the app reads (null when the server leaves it out).
 */
@Serializable(with = DeviceBasicInfo.Serializer::class)
class DeviceBasicInfo(val fields: JsonObject) {
    val modelNo: String?
        get() = (fields["modelNo"] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull

    override fun equals(other: Any?): Boolean = other is DeviceBasicInfo && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()

    object Serializer : KSerializer<DeviceBasicInfo> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: DeviceBasicInfo) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
        }

        override fun deserialize(decoder: Decoder): DeviceBasicInfo =
            DeviceBasicInfo(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
