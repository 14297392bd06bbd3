package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of the story milestone confirmation (POST /story/milestone/confirm, sent by
 * setMilestoneEnd): the milestone and whether the story ends with it, under the names the Flutter
 * side passes them ("milestoneId", "end").
 */
@Serializable
class MilestoneConfirmRequest(@JvmField val milestoneId: Long, @JvmField val end: Boolean)
