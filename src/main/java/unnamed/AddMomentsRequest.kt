package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of addMomentToStory's request (POST /story/moments/add, MilestoneRepository.fetchMoments):
 * the story, the device (its id and owner, as listStoryMoments names it) and the moments to add. The
 * first commit builds it from these four values but shows no JSON names: these are CHOSEN.
 */
@Serializable
class AddMomentsRequest(
    @JvmField val storyId: Long,
    @JvmField val deviceId: String?,
    @JvmField val ownerId: Int,
    @JvmField val momentIds: List<Long>,
)
