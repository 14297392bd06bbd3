// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;

public class DefaultAudioVideoFacade implements AudioVideoFacade {
    private final DefaultAudioVideoController audioVideoController;

    public DefaultAudioVideoFacade(DefaultAudioVideoController audioVideoController) {
        this.audioVideoController = audioVideoController;
    }

    @Override
    public void start(AudioVideoConfiguration audioVideoConfiguration) {
        audioVideoController.start(audioVideoConfiguration);
    }

    @Override
    public void stop() {
        audioVideoController.stop();
    }

    @Override
    public boolean realtimeLocalMute() {
        return audioVideoController.setLocalMuted(true);
    }

    @Override
    public boolean realtimeLocalUnmute() {
        return audioVideoController.setLocalMuted(false);
    }

    @Override
    public void addAudioVideoObserver(AudioVideoObserver observer) {
        audioVideoController.addObserver(observer);
    }

    @Override
    public void addRealtimeObserver(RealtimeObserver observer) {
        audioVideoController.addRealtimeObserver(observer);
    }
}
