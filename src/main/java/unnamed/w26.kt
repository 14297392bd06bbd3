package unnamed

/** A JSON value (kotlinx's JsonElement). */
typealias w26 = kotlinx.serialization.json.JsonElement
