package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/**
 * A device shadow document as the IoT cloud sends it: the state part (desired, reported and delta
 * shadows, each read and written by IoTDeviceShadowSerializer) and the metadata part, kept as
 * received and written back unchanged.
 */
@Serializable(with = SnapshotSerializer::class)
class Snapshot(@JvmField val pair: SnapshotPair, @JvmField val metadata: JsonElement? = null) {

    /** The state part (desired/reported/delta); the same object as [pair]. */
    val state: SnapshotPair
        get() = pair

    override fun equals(other: Any?): Boolean =
        other is Snapshot && codec.json.encodeToJsonElement(SnapshotSerializer, this) ==
            codec.json.encodeToJsonElement(SnapshotSerializer, other)

    override fun hashCode(): Int = codec.json.encodeToJsonElement(SnapshotSerializer, this).hashCode()

    override fun toString(): String = "Snapshot(desired=${pair.desired}, reported=${pair.reported}, delta=${pair.delta}, metadata=$metadata)"

    /** The JSON text form of shadow documents. */
    class Codec(@JvmField val json: Json) {
        fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)
    }

    companion object {
        @JvmField
        val codec = Codec(Json { ignoreUnknownKeys = true; explicitNulls = false })

        /** Parses a shadow document from its JSON text. */
        @JvmStatic
        fun decode(text: String): Snapshot = codec.json.decodeFromString(SnapshotSerializer, text)
    }
}

/** JSON form of [Snapshot]: {"state":{"desired":..,"reported":..,"delta":..},"metadata":..}; absent parts are null. */
object SnapshotSerializer : KSerializer<Snapshot> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.Snapshot") {
        element<JsonElement>("state", isOptional = true)
        element<JsonElement>("metadata", isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    private val shadow: KSerializer<ErrorInfo>
        get() = IoTDeviceShadowSerializer.INSTANCE as KSerializer<ErrorInfo>

    override fun deserialize(decoder: Decoder): Snapshot {
        val input = decoder as? JsonDecoder ?: throw SerializationException("Snapshot can only be read from JSON")
        val document = input.decodeJsonElement().jsonObject
        val state = document["state"] as? JsonObject
        fun part(name: String): ErrorInfo? =
            state?.get(name)?.takeIf { it !is JsonNull }?.let { input.json.decodeFromJsonElement(shadow, it) }
        val metadata = document["metadata"]?.takeIf { it !is JsonNull }
        return Snapshot(SnapshotPair(part("desired"), part("reported"), part("delta")), metadata)
    }

    override fun serialize(encoder: Encoder, value: Snapshot) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("Snapshot can only be written as JSON")
        val pair = value.pair
        val document = buildJsonObject {
            put("state", buildJsonObject {
                pair.desired?.let { put("desired", output.json.encodeToJsonElement(shadow, it)) }
                pair.reported?.let { put("reported", output.json.encodeToJsonElement(shadow, it)) }
                pair.delta?.let { put("delta", output.json.encodeToJsonElement(shadow, it)) }
            })
            value.metadata?.let { put("metadata", it) }
        }
        output.encodeJsonElement(document)
    }
}
