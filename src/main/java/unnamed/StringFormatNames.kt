package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat

// The short names the app's code uses for kotlinx's StringFormat (Json) members.

/** Decodes [string] with [deserializer]. */
fun <T> StringFormat.b(deserializer: DeserializationStrategy<T>, string: String): T =
    decodeFromString(deserializer, string)

/** Encodes [value] with [serializer]. */
fun <T> StringFormat.d(serializer: SerializationStrategy<T>, value: T): String =
    encodeToString(serializer, value)
