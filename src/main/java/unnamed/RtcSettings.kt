package unnamed

/**
 * How the live and playback players connect and behave: whether RTC (Agora) is on and for which
 * products, whether relay and P2P may be used (null counts as allowed), audio and microphone
 * handling, profiling, debug logging, and the request configuration the players' sessions use. Some players read
 * the same setting under a second name (relayEnabled, p2pEnabled, logger, config); those hold the
 * same value.
 */
class RtcSettings(
    @JvmField val enableRtc: Boolean? = null,
    @JvmField val forSingleLens: Boolean? = null,
    @JvmField val agoraProductCodes: List<String>? = null,
    @JvmField val relay: Boolean? = null,
    @JvmField val p2p: Boolean? = null,
    @JvmField val manageAudio: Boolean = true,
    @JvmField val useFileEraser: Boolean = false,
    @JvmField val profilingEnabled: Boolean = false,
    @JvmField val deviceFlags: DeviceFlags? = null,
    @JvmField val requestParams: Configurator? = null,
    @JvmField val featureFlag: FeatureFlag? = null,
    @JvmField var micEnabled: Boolean = false,
    @JvmField val debugOptions: DebugOptions? = null,
) {
    @JvmField val relayEnabled: Boolean? = relay
    @JvmField val p2pEnabled: Boolean? = p2p
    @JvmField val logger: Configurator? = requestParams
    @JvmField val config: Configurator? = requestParams

    /** How long a relay source waits for its channel ticket, in ms; null keeps the source's default (10 s). */
    @JvmField var connectTimeoutMs: Long? = null

    /**
     * Whether a product may play over RTC: RTC must be on, and the product must be one of
     * agoraProductCodes, or forSingleLens must be set and the device must not be dual-lens.
     */
    fun supportsRtc(productCode: String?, dual: Boolean?): Boolean {
        if (enableRtc != true) {
            return false
        }
        if (productCode != null && agoraProductCodes?.contains(productCode) == true) {
            return true
        }
        return forSingleLens == true && dual != true
    }

    /** Same as [supportsRtc]. */
    fun matchesProduct(productCode: String?, dual: Boolean?): Boolean = supportsRtc(productCode, dual)

    override fun toString(): String =
        "RtcSettings(enableRtc=$enableRtc, forSingleLens=$forSingleLens, agoraProductCodes=$agoraProductCodes, " +
            "relay=$relay, p2p=$p2p, manageAudio=$manageAudio, useFileEraser=$useFileEraser, " +
            "profilingEnabled=$profilingEnabled, micEnabled=$micEnabled)"
}
