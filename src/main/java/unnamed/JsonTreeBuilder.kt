package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns plain values (maps with string keys, lists, numbers, booleans, strings) into a JSON tree,
 * as used for request bodies built from maps.
 */
object JsonTreeBuilder {
    fun toJsonNode(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Map<*, *> -> JsonObject(value.entries.associate { (key, item) -> key.toString() to toJsonNode(item) })
        is Iterable<*> -> JsonArray(value.map { toJsonNode(it) })
        is Array<*> -> JsonArray(value.map { toJsonNode(it) })
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is String -> JsonPrimitive(value)
        is Enum<*> -> JsonPrimitive(value.name)
        else -> JsonPrimitive(value.toString())
    }
}
