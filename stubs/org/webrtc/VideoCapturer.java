// Stand-in for org.webrtc.VideoCapturer (WebRTC Android SDK, an AAR no Maven registry serves): only the
// members the app calls.
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);
}
