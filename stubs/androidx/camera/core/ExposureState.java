// Stand-in for androidx.camera.core.ExposureState (CameraX, an AAR Maven can't use): the camera's
// exposure-compensation state that CameraInfo.getExposureState returns. The app only passes it on
// (ForwardingCameraInfo), so no member of it is called.
package androidx.camera.core;

/** A camera's exposure-compensation state. */
public interface ExposureState {
}
