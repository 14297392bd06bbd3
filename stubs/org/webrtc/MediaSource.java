// Stand-in for org.webrtc.MediaSource (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls, doing the plain work.
package org.webrtc;

/** A source of media for tracks; dispose releases it. */
public class MediaSource {
    private boolean disposed;

    public void dispose() {
        this.disposed = true;
    }
}
