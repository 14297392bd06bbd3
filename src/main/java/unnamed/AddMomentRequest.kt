package unnamed

import kotlinx.serialization.Serializable

/** The "request" JSON of addMomentToStory: which device's story gets which moments. */
@Serializable
class AddMomentRequest(
    val serialNumber: String,
    val storyId: Long,
    val momentIds: List<Long>,
)
