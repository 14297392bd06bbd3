// Stand-in for org.webrtc.RenderSynchronizer (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls (the SDK's shrunk accessors a and c), doing the plain work.
package org.webrtc;

import android.view.Choreographer;

/** Follows the display's refresh cycles on the main thread. */
public final class RenderSynchronizer {
    private Choreographer choreographer;
    private boolean isListening;
    private long lastRefreshTimeNanos;

    /** Main-thread step of construction: takes the main thread's Choreographer. */
    public static void a(RenderSynchronizer synchronizer) {
        synchronizer.choreographer = Choreographer.getInstance();
    }

    /** Main-thread step of registering a listener: starts following refresh cycles once. */
    public static void c(RenderSynchronizer synchronizer) {
        if (!synchronizer.isListening && synchronizer.choreographer != null) {
            synchronizer.isListening = true;
            synchronizer.choreographer.postFrameCallback(synchronizer::onDisplayRefreshCycleBegin);
        }
    }

    private void onDisplayRefreshCycleBegin(long frameTimeNanos) {
        lastRefreshTimeNanos = frameTimeNanos;
        if (isListening) {
            choreographer.postFrameCallback(this::onDisplayRefreshCycleBegin);
        }
    }
}
