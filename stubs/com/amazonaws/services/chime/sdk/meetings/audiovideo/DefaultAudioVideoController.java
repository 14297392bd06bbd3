// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Plain stand-in: keeps whether audio and video are running; there is no media engine behind it. */
public class DefaultAudioVideoController {
    private AudioVideoConfiguration configuration;
    private boolean started;
    private boolean localMuted;
    private final Set<AudioVideoObserver> observers = new CopyOnWriteArraySet<>();
    private final Set<RealtimeObserver> realtimeObservers = new CopyOnWriteArraySet<>();

    public void start(AudioVideoConfiguration audioVideoConfiguration) {
        this.configuration = audioVideoConfiguration;
        this.started = true;
        // With no media engine behind it, the audio session counts as started at once.
        for (AudioVideoObserver observer : observers) {
            observer.onAudioSessionStartedConnecting(false);
            observer.onAudioSessionStarted(false);
        }
    }

    public void stop() {
        boolean wasStarted = started;
        this.started = false;
        if (wasStarted) {
            for (AudioVideoObserver observer : observers) {
                observer.onAudioSessionStopped(new MeetingSessionStatus());
            }
        }
    }

    public void addObserver(AudioVideoObserver observer) {
        observers.add(observer);
    }

    public void addRealtimeObserver(RealtimeObserver observer) {
        realtimeObservers.add(observer);
    }

    /** Sets the local microphone's mute; as in the SDK, it takes effect only while audio runs. */
    public boolean setLocalMuted(boolean muted) {
        if (!started) {
            return false;
        }
        this.localMuted = muted;
        return true;
    }

    public boolean isLocalMuted() {
        return localMuted;
    }

    public boolean isStarted() {
        return started;
    }

    public AudioVideoConfiguration getConfiguration() {
        return configuration;
    }
}
