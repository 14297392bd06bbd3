package unnamed

import kotlinx.serialization.Serializable

/**
 * What starting to bind a device gives the Flutter side, as JSON: the request (or device) key, the
 * pairing payload sent to the device when there is one, a note of the pair key and its expiry, and the
 * second part of a bind code answer.
 */
@Serializable
data class PairResult(
    val key: String,
    val extra: String? = null,
    val expirationTs: String? = null,
    val secondary: String? = null,
)
