package unnamed

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Keyed digests for request signatures: HMAC-SHA256 of data under key, read back as lower-case hex.
 */
object DigestHelper {
    /** The result of one HMAC step. */
    class KeyedDigest(@JvmField val bytes: ByteArray) {
        /** The digest as lower-case hex text. */
        fun hex(): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

        /** Same as hex(): the text a signing step passes on. */
        fun digest(): String = hex()
    }

    @JvmStatic
    fun hmac(key: ByteArray, data: ByteArray): KeyedDigest {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return KeyedDigest(mac.doFinal(data))
    }

    @JvmStatic
    fun hash(key: ByteArray, data: ByteArray): KeyedDigest = hmac(key, data)
}
