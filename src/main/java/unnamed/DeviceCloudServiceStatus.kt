package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * A device's cloud service state as the server answers /deviceCloudService: the JSON object is kept
 * whole and handed to the Flutter side unchanged.
 */
@Serializable(with = DeviceCloudServiceStatus.Serializer::class)
class DeviceCloudServiceStatus(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is DeviceCloudServiceStatus && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = fields.toString()

    object Serializer : KSerializer<DeviceCloudServiceStatus> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: DeviceCloudServiceStatus) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)
        }

        override fun deserialize(decoder: Decoder): DeviceCloudServiceStatus =
            DeviceCloudServiceStatus(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
