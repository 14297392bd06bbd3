package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of getStageDetail: the stage's cloud services and the result code and message.
 */
@Serializable
data class StageDetailResponse(
    val data: StageDetail,
    val result: ResultFormat,
)
