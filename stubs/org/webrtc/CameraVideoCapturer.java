// Stand-in for org.webrtc.CameraVideoCapturer (WebRTC Android SDK, an AAR no Maven registry serves):
// only the members the app calls.
package org.webrtc;

/** A capturer of one of the device's cameras. */
public interface CameraVideoCapturer extends VideoCapturer {

    /** Told of the camera's life: opening, first frame, freezes, errors, closing. */
    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }
}
