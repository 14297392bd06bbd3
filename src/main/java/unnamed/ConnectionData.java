package unnamed;

import java.util.Objects;

/**
 * The connection data of a customer-service video chat (AWS Connect's WebRTC contact): the attendee
 * the app joins as and the Chime meeting it joins. ConnectionDataSerializer reads and writes it; any
 * part may be missing (null).
 */
public final class ConnectionData {
    public final Attendee attendee;
    public final Meeting meeting;

    public ConnectionData(Attendee attendee, Meeting meeting) {
        this.attendee = attendee;
        this.meeting = meeting;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionData)) {
            return false;
        }
        ConnectionData other = (ConnectionData) o;
        return Objects.equals(attendee, other.attendee) && Objects.equals(meeting, other.meeting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(attendee, meeting);
    }

    @Override
    public String toString() {
        return "ConnectionData(attendee=" + attendee + ", meeting=" + meeting + ")";
    }

    /** The attendee: its id and the token it joins the meeting with. */
    public static final class Attendee {
        public final String attendeeId;
        public final String joinToken;

        public Attendee(String attendeeId, String joinToken) {
            this.attendeeId = attendeeId;
            this.joinToken = joinToken;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Attendee)) {
                return false;
            }
            Attendee other = (Attendee) o;
            return Objects.equals(attendeeId, other.attendeeId) && Objects.equals(joinToken, other.joinToken);
        }

        @Override
        public int hashCode() {
            return Objects.hash(attendeeId, joinToken);
        }

        @Override
        public String toString() {
            return "Attendee(attendeeId=" + attendeeId + ", joinToken=" + joinToken + ")";
        }
    }

    /** The meeting: its id, the media region and the media placement (the meeting's URLs). */
    public static final class Meeting {
        public final String meetingId;
        public final String mediaRegion;
        public final MeetingMediaPlacement placement;

        public Meeting(String meetingId, String mediaRegion, MeetingMediaPlacement placement) {
            this.meetingId = meetingId;
            this.mediaRegion = mediaRegion;
            this.placement = placement;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Meeting)) {
                return false;
            }
            Meeting other = (Meeting) o;
            return Objects.equals(meetingId, other.meetingId) && Objects.equals(mediaRegion, other.mediaRegion)
                    && Objects.equals(placement, other.placement);
        }

        @Override
        public int hashCode() {
            return Objects.hash(meetingId, mediaRegion, placement);
        }

        @Override
        public String toString() {
            return "Meeting(meetingId=" + meetingId + ", mediaRegion=" + mediaRegion + ", placement=" + placement + ")";
        }
    }
}
