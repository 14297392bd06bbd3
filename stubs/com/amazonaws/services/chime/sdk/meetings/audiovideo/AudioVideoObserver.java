// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;

/** Observes the meeting's audio session and connection. */
public interface AudioVideoObserver {
    void onAudioSessionStartedConnecting(boolean reconnecting);

    void onAudioSessionStarted(boolean reconnecting);

    void onAudioSessionDropped();

    void onAudioSessionStopped(MeetingSessionStatus sessionStatus);

    void onConnectionBecamePoor();

    void onConnectionRecovered();
}
