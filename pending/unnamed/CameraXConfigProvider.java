package unnamed;

public final class CameraXConfigProvider implements mk1 {
    public final nk1 config;

    /**
     * Returns the same config object on every call.
     */
    public CameraXConfigProvider(nk1 config) {
        this.config = config;
    }

    @Override // unnamed.mk1
    public final nk1 getCameraXConfig() {
        return this.config;
    }
}
