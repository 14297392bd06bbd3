// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

/** Why a meeting session's audio stopped (passed to AudioVideoObserver.onAudioSessionStopped). */
public final class MeetingSessionStatus {
}
