// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;

public interface AudioVideoFacade {
    void start(AudioVideoConfiguration audioVideoConfiguration);

    void stop();

    /** Mutes the local microphone; true when the mute took effect. */
    boolean realtimeLocalMute();

    /** Unmutes the local microphone; true when the unmute took effect. */
    boolean realtimeLocalUnmute();

    /** Adds an observer of the audio session and connection. */
    void addAudioVideoObserver(AudioVideoObserver observer);

    /** Adds an observer of the attendees. */
    void addRealtimeObserver(RealtimeObserver observer);
}
