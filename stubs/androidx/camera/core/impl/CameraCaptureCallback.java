// Stand-in for CameraX's androidx.camera.core.impl.CameraCaptureCallback (CameraX ships as AARs, which the Maven
// build can't use): the callback type a camera's capture-session listeners are registered under.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
