package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * A protocol command's parameter (FieldValue, the items of a ListQueryParams / NVProtocolCmd) as the JSON value
 * it stands for: an int or long as a number, a string as a string, a list as an array, a map as an object.
 * Read back, a number that fits an int is an int, a larger one a long; CHOSEN: a flag is read as the int 1 or 0
 * and any other number as its text (the commands built here carry neither).
 */
object FieldValueSerializer : KSerializer<FieldValue> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: FieldValue) {
        (encoder as JsonEncoder).encodeJsonElement(toJson(value))
    }

    override fun deserialize(decoder: Decoder): FieldValue = fromJson((decoder as JsonDecoder).decodeJsonElement())

    @JvmStatic
    fun toJson(value: FieldValue): JsonElement = when {
        value.intValue != null -> JsonPrimitive(value.intValue)
        value.longValue != null -> JsonPrimitive(value.longValue)
        value.stringValue != null -> JsonPrimitive(value.stringValue)
        value.listValue != null -> JsonArray(value.listValue.map { toJson(it as FieldValue) })
        value.boolValue != null -> JsonPrimitive(value.boolValue)
        value.mapValue != null -> JsonObject((value.mapValue as Map<*, *>).entries.associate { it.key.toString() to toJson(it.value as FieldValue) })
        else -> JsonNull
    }

    @JvmStatic
    fun fromJson(element: JsonElement): FieldValue = when (element) {
        is JsonNull -> FieldValue(null, null, null, null, null, 31)
        is JsonArray -> FieldValues.ofList(element.map { fromJson(it) })
        is JsonObject -> FieldValue(null, null, null, null, element.mapValues { fromJson(it.value) }, 15)
        is JsonPrimitive -> when {
            element.isString -> FieldValues.ofString(element.content)
            element.intOrNull != null -> FieldValues.ofInt(element.intOrNull!!)
            element.longOrNull != null -> FieldValue(null, element.longOrNull, null, null, null, 29)
            element.booleanOrNull != null -> FieldValues.ofInt(if (element.booleanOrNull!!) 1 else 0)
            else -> FieldValues.ofString(element.content)
        }
    }
}
