package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * The plan of a cloud-service subscription (ServiceSubscription.plan, and the plan of its snapshot),
 * kept as the server sent it: nothing in the app reads into it, and the service lists keep their
 * plans the same way (CloudServiceInfo.plans).
 */
@Serializable(with = PlanSerializer::class)
class Plan(@JvmField val value: JsonElement) {
    override fun equals(other: Any?): Boolean = other is Plan && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}

/** Reads and writes a Plan as the JSON value it holds. */
object PlanSerializer : KSerializer<Plan> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Plan) {
        encoder.encodeSerializableValue(JsonElement.serializer(), value.value)
    }

    override fun deserialize(decoder: Decoder): Plan = Plan(decoder.decodeSerializableValue(JsonElement.serializer()))
}
