package unnamed

import kotlinx.serialization.Serializable

/**
 * One step of a device binding as reported to the Flutter side: the bind id and step ("id:step",
 * null when the request expired), a sequence number, and an optional detail.
 */
@Serializable
data class BindStepInfo(val id: String?, val sequence: Long, val detail: String?)
