// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

public class Attendee {
    private final String attendeeId;
    private final String externalUserId;
    private final String joinToken;

    public Attendee(String attendeeId, String externalUserId, String joinToken) {
        this.attendeeId = attendeeId;
        this.externalUserId = externalUserId;
        this.joinToken = joinToken;
    }

    public String getAttendeeId() { return attendeeId; }

    public String getExternalUserId() { return externalUserId; }

    public String getJoinToken() { return joinToken; }
}
