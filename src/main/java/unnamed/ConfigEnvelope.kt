package unnamed

import kotlinx.serialization.Serializable

// What ApiTaskContinuation.kt's encodeConfigEnvelope and readConfigEnvelopeContent read: a value as
// text, put in an envelope under its key. No caller in the code runs them.

/** A config's text (content) under its key. */
@Serializable
data class ConfigEnvelope(val key: Int, val content: String?)

object TypeCoercion {
    /** The value as text: a string as it is, anything else by its toString(), null as null. */
    fun toStringValue(value: Any?): String? = value as? String ?: value?.toString()
}

object JsonHolder {
    /** The envelope of raw under key, or null when there is no text. */
    fun lookup(key: Int, raw: String?): ConfigEnvelope? = raw?.let { ConfigEnvelope(key, it) }
}
