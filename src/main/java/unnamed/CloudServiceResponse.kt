package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of getLocalizedStage: the cloud service (null on failure) and the result code and message.
 */
@Serializable
data class CloudServiceResponse(
    @Serializable(with = CloudServiceInfoSerializer::class) val data: CloudService?,
    val result: ResultFormat,
)
