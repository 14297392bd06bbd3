// Stand-in for org.webrtc.VideoSource (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls (there is no native engine behind it).
package org.webrtc;

/** A source of video frames (a camera or screen capturer) for video tracks. */
public class VideoSource extends MediaSource {
    private final CapturerObserver capturerObserver = new CapturerObserver() {
    };

    /** The observer a capturer feeds this source's frames to. */
    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
