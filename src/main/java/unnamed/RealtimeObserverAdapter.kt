package unnamed

import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo as MeetingAttendee

/**
 * Passes the support call's attendee changes (the meeting session's RealtimeObserver,
 * SuspendLambdaDispatcher case 11) to its MeetingListener: each attendee that left, or whose
 * connection dropped, as onAttendeeLeft.
 */
class RealtimeObserverAdapter(private val listener: MeetingListener) : RealtimeObserver {
    override fun onAttendeesLeft(attendeeInfo: Array<MeetingAttendee>) {
        attendeeInfo.forEach { listener.onAttendeeLeft(AttendeeInfo(it.attendeeId, it.externalUserId)) }
    }

    override fun onAttendeesDropped(attendeeInfo: Array<MeetingAttendee>) {
        attendeeInfo.forEach { listener.onAttendeeLeft(AttendeeInfo(it.attendeeId, it.externalUserId)) }
    }
}
