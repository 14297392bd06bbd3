// Stand-in for the Amazon Chime SDK for Android (AAR, not served by Maven Central): called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

import android.content.Context;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoController;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.DefaultAudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger;

/** Plain stand-in for a meeting session: holds its configuration and one audio/video facade. */
public class DefaultMeetingSession {
    private final MeetingSessionConfiguration configuration;
    private final Logger logger;
    private final Context context;
    private final AudioVideoFacade audioVideo;

    public DefaultMeetingSession(MeetingSessionConfiguration configuration, Logger logger, Context context) {
        this.configuration = configuration;
        this.logger = logger;
        this.context = context;
        this.audioVideo = new DefaultAudioVideoFacade(new DefaultAudioVideoController());
    }

    public MeetingSessionConfiguration getConfiguration() { return configuration; }

    public Logger getLogger() { return logger; }

    public AudioVideoFacade getAudioVideo() { return audioVideo; }
}
