// Stand-in for org.webrtc.SurfaceTextureHelper (WebRTC for Android, served only as an AAR): only
// create(threadName, sharedContext) and dispose(), which AbstractCameraCapturer calls. Like the real one, it runs
// its work on a new handler thread of the given name.
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;

public class SurfaceTextureHelper {
    private final EglBase.Context sharedContext;
    private final Handler handler;

    private SurfaceTextureHelper(EglBase.Context sharedContext, Handler handler) {
        this.sharedContext = sharedContext;
        this.handler = handler;
    }

    /** Starts a handler thread named threadName and returns a helper that works on it. */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        return new SurfaceTextureHelper(sharedContext, new Handler(thread.getLooper()));
    }

    /** Stops the helper's handler thread. */
    public void dispose() {
        handler.getLooper().quitSafely();
    }
}
