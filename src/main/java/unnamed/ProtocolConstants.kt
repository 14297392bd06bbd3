package unnamed

import java.util.Base64

/** Encoding of signalling message payloads. */
object ProtocolConstants {
    /** The payload bytes (UTF-8 JSON) as base64 text, e.g. "{}" gives "e30=". */
    @JvmStatic
    fun encode(payload: ByteArray): String = Base64.getEncoder().encodeToString(payload)
}
