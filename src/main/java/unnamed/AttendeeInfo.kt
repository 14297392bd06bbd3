package unnamed

import kotlinx.serialization.Serializable

/**
 * An attendee of the support call (Amazon Chime), as the meeting listener reports one that left
 * (event "onAttendeeLeft" on nv_support_manager_meeting_event): the attendee id and the id the app
 * joined them under.
 */
@Serializable
data class AttendeeInfo(
    @JvmField val id: String,
    @JvmField val externalUserId: String,
)
