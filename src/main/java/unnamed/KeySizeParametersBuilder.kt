package unnamed

import java.security.InvalidAlgorithmParameterException
import java.security.Key

/**
 * Builds key-size parameters from a key size (16 or 32 bytes) and a variant.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class KeySizeParametersBuilder {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        // Only 16- and 32-byte keys are accepted, that is AES-128 and AES-256. Anything else
        // throws before first changes.
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                    keySize
                )
            )
        }
        this.first = keySize
    }

    fun build(): KeySizeParameters? {
        // Both the key size and the variant must be set. If either is missing, it is reported
        // through Assertions.reportMissing, which throws IllegalStateException.
        val keySize = this.first as Int?
        if (keySize != null) {
            if (this.second as ParameterVariant? != null) {
                return KeySizeParameters(keySize, this.second as ParameterVariant)
            }
            Assertions.reportMissing("Variant is not set")
            return null
        }
        Assertions.reportMissing("Key size is not set")
        return null
    }
}
