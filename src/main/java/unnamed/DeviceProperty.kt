package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * One property of a device as DeviceApi.getDeviceProperties reads it (the value under its key): no
 * caller reads into it, so the JSON value is kept whole and handed on unchanged.
 */
@Serializable(with = DeviceProperty.Serializer::class)
class DeviceProperty(val value: JsonElement) {
    override fun equals(other: Any?): Boolean = other is DeviceProperty && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    object Serializer : KSerializer<DeviceProperty> {
        override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

        override fun serialize(encoder: Encoder, value: DeviceProperty) {
            encoder.encodeSerializableValue(JsonElement.serializer(), value.value)
        }

        override fun deserialize(decoder: Decoder): DeviceProperty =
            DeviceProperty(decoder.decodeSerializableValue(JsonElement.serializer()))
    }
}
