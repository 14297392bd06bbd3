package unnamed

import kotlinx.serialization.Serializable

/**
 * The support call's start reply (startMeeting, SuspendLambdaDispatcher case 11), as JSON: the
 * meeting joined, the attendee id and external user id it joined as, and the contact the call
 * belongs to.
 */
@Serializable
data class MeetingJoinResult(
    val meetingId: String,
    val attendeeId: String,
    val externalUserId: String,
    val contactId: String,
)
