// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

public class CreateMeetingResponse {
    private final Meeting meeting;

    public CreateMeetingResponse(Meeting meeting) {
        this.meeting = meeting;
    }

    public Meeting getMeeting() { return meeting; }
}
