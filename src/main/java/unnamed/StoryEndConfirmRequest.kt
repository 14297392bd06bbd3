package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of confirmStoryEnd's request (POST /story/confirm, MilestoneStoryRequest): the story whose
 * end the user confirms and the device it belongs to, under the names the Flutter side passes them.
 */
@Serializable
class StoryEndConfirmRequest(@JvmField val storyId: Long, @JvmField val serialNumber: String)
