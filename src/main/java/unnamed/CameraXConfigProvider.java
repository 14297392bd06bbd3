/*
 * Supplies CameraX with the one CameraXConfig given at construction, returning that same object on
 * every request.
 */
package unnamed;

import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXConfigProvider(CameraXConfig config) {
        this.config = config;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        return this.config;
    }
}
