package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of getCloudServiceList: the cloud services and the result code and message.
 */
@Serializable
data class CloudServiceListResponse(
    val data: CloudServiceList,
    val result: ResultFormat,
)
