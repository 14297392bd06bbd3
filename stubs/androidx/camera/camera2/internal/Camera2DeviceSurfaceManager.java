// Stand-in for androidx.camera.camera2.internal.Camera2DeviceSurfaceManager (CameraX camera2, an AAR Maven
// can't use): the surface manager CameraX builds for the cameras it may use. This stand-in keeps what it is
// built from; it reaches no camera, so it never throws.
package androidx.camera.camera2.internal;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Camera2DeviceSurfaceManager {
    private final Context context;
    private final Object cameraManager;
    private final Set<String> availableCameraIds;

    public Camera2DeviceSurfaceManager(Context context, Object cameraManager, Set<String> availableCameraIds)
            throws CameraUnavailableException {
        this.context = context;
        this.cameraManager = cameraManager;
        this.availableCameraIds = Collections.unmodifiableSet(new LinkedHashSet<>(availableCameraIds));
    }
}
