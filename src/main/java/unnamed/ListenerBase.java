package unnamed;

import androidx.camera.core.impl.CameraCaptureCallback;

/**
 * CameraX's capture callback (androidx.camera.core.impl.CameraCaptureCallback) under the name its users
 * give it: onEvent(id) is a capture request's cancellation and onEvent(id, result) its completion. As in
 * CameraX, both do nothing until a subclass overrides them.
 */
public abstract class ListenerBase extends CameraCaptureCallback {

    /** The capture request captureConfigId was cancelled. */
    public void onEvent(int captureConfigId) {
    }

    /** The capture request captureConfigId completed with result. */
    public void onEvent(int captureConfigId, EventPayload result) {
    }
}
