/*
 * Builds a Camera2DeviceSurfaceManager from a context, a configuration object and a set of IDs,
 * exposing only ConnectionFactoryException to callers.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;

import java.util.LinkedHashSet;

public final class ConnectionFactory {

    /**
     * Any CameraUnavailableException from the surface manager's constructor is rethrown as
     * ConnectionFactoryException.
     */
    public static Camera2DeviceSurfaceManager create(Context context, Object configContainer, LinkedHashSet connectionIds) throws ConnectionFactoryException {
        try {
            return new Camera2DeviceSurfaceManager(context, configContainer, connectionIds);
        } catch (CameraUnavailableException e) {
            throw new ConnectionFactoryException(e);
        }
    }
}
