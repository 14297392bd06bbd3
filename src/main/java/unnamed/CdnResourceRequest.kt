package unnamed

import kotlinx.serialization.Serializable

/**
 * getCDNResourceUrl's request (nv_event_manager, the "request" JSON): which device's object in which
 * bucket, and for an image the thumbnail width; the arguments CdnUrlResolver.getCdnUrl resolves.
 */
@Serializable
data class CdnResourceRequest(
    val serialNumber: String,
    val bucket: String,
    val path: String,
    val width: Int? = null,
)
