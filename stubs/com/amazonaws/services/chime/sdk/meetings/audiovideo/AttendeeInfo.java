// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

/** A meeting attendee: its attendee id and the external user id it joined with. */
public final class AttendeeInfo {
    private final String attendeeId;
    private final String externalUserId;

    public AttendeeInfo(String attendeeId, String externalUserId) {
        this.attendeeId = attendeeId;
        this.externalUserId = externalUserId;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getExternalUserId() {
        return externalUserId;
    }
}
