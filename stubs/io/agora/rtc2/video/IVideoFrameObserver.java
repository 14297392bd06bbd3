// Stand-in for io.agora.rtc2.video.IVideoFrameObserver (Agora RTC SDK, an AAR Maven can't use): the
// observer of raw video frames an engine is given. It declares the callbacks the app's observer
// implements; no engine runs here to deliver frames, so nothing calls them.
package io.agora.rtc2.video;

import io.agora.base.VideoFrame;

public interface IVideoFrameObserver {
    int PROCESS_MODE_READ_ONLY = 0;
    int VIDEO_PIXEL_DEFAULT = 0;
    int POSITION_PRE_RENDERER = 1 << 1;

    boolean onCaptureVideoFrame(int sourceType, VideoFrame videoFrame);

    boolean onPreEncodeVideoFrame(int sourceType, VideoFrame videoFrame);

    boolean onMediaPlayerVideoFrame(VideoFrame videoFrame, int mediaPlayerId);

    boolean onRenderVideoFrame(String channelId, int uid, VideoFrame videoFrame);

    int getVideoFrameProcessMode();

    int getVideoFormatPreference();

    boolean getRotationApplied();

    boolean getMirrorApplied();

    int getObservedFramePosition();
}
