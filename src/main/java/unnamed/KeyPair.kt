package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The pair key the server hands out for binding a device (v1/addDevice/pairKey): the key, its
 * version and how long it stays valid, counted from when it was fetched. A key that was used for a
 * binding (save) is recorded in pairRecords and no longer matches.
 */
@Serializable
data class KeyPair(
    val key: String? = null,
    val version: Int? = null,
    val expirationInMillis: Long? = null,
) {
    @Transient
    val fetchedAt: Long = AppWallClock.elapsed(false)

    /** The validity the server reported, in ms. */
    fun expiresInMillis(): Long? = expirationInMillis

    /** What is left of the validity now, in ms. */
    fun expirationInMillis(): Long? = expirationInMillis?.let { it - (AppWallClock.elapsed(false) - fetchedAt) }

    /** True while the key was not used for a binding and stays valid for at least minMillis more. */
    fun isValid(minMillis: Int, serialNumber: String): Boolean {
        val left = expirationInMillis() ?: return false
        return key != null && pairRecords[key] == null && left >= minMillis
    }

    fun matches(minMillis: Int, serialNumber: String): Boolean = isValid(minMillis, serialNumber)

    companion object {
        /** Keys used for a binding, each with the serial number it bound. */
        @JvmField
        val pairRecords: MutableMap<String?, String> = java.util.Collections.synchronizedMap(HashMap<String?, String>())

        @JvmStatic
        fun save(serialNumber: String, pair: KeyPair) {
            val k = pair.key ?: return
            pairRecords[k] = serialNumber
        }
    }
}
