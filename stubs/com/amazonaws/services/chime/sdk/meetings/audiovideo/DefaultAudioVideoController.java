// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

/** Plain stand-in: keeps whether audio and video are running; there is no media engine behind it. */
public class DefaultAudioVideoController {
    private AudioVideoConfiguration configuration;
    private boolean started;
    private boolean localMuted;

    public void start(AudioVideoConfiguration audioVideoConfiguration) {
        this.configuration = audioVideoConfiguration;
        this.started = true;
    }

    public void stop() {
        this.started = false;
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
