package unnamed

import kotlinx.serialization.Serializable

/**
 * What recapLink (ServiceRequestCoroutine case 8) decodes from Flutter: the region whose API host
 * serves the signed-in user's recap link (BirdDataRecapLinkHttpRequest's token is that region).
 * The key name is chosen, as BirdDataRecapDataRequest names it.
 */
@Serializable
data class RecapLinkRequest(@JvmField val region: String? = null)
