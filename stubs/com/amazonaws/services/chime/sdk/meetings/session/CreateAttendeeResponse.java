// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

public class CreateAttendeeResponse {
    private final Attendee attendee;

    public CreateAttendeeResponse(Attendee attendee) {
        this.attendee = attendee;
    }

    public Attendee getAttendee() { return attendee; }
}
