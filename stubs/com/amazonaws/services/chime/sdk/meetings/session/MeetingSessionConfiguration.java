// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

public class MeetingSessionConfiguration {
    private final CreateMeetingResponse createMeetingResponse;
    private final CreateAttendeeResponse createAttendeeResponse;

    public MeetingSessionConfiguration(CreateMeetingResponse createMeetingResponse, CreateAttendeeResponse createAttendeeResponse) {
        this.createMeetingResponse = createMeetingResponse;
        this.createAttendeeResponse = createAttendeeResponse;
    }

    public String getMeetingId() { return createMeetingResponse.getMeeting().getMeetingId(); }

    public CreateMeetingResponse getCreateMeetingResponse() { return createMeetingResponse; }

    public CreateAttendeeResponse getCreateAttendeeResponse() { return createAttendeeResponse; }
}
