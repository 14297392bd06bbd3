// Stand-in for org.webrtc.EglRenderer (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls. There is no GL here: frames are taken but not drawn, so a frame
// listener is never called back.
package org.webrtc;

import android.graphics.Bitmap;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

/** Draws video frames onto an EGL surface; frame listeners get the next drawn frame as a bitmap. */
public class EglRenderer implements VideoSink {

    /** Gets one drawn frame, then is removed. */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }

    private final String name;
    private final CopyOnWriteArrayList<FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    private Surface surface;

    public EglRenderer(String name) {
        this.name = name;
    }

    /** Readies the renderer's context; there is no native EGL behind this stand-in. */
    public void init(EglBase.Context sharedContext, int[] configAttributes, GlRectDrawer drawer) {
    }

    public void createEglSurface(Surface surface) {
        this.surface = surface;
    }

    public void addFrameListener(FrameListener listener, float scale) {
        frameListeners.add(listener);
    }

    public void removeFrameListener(FrameListener listener) {
        frameListeners.remove(listener);
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }

    public void release() {
        frameListeners.clear();
        surface = null;
    }
}
