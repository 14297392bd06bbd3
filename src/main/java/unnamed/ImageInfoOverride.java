package unnamed;

/** Information set on a wrapped camera image (WrappedCameraImage) in place of the image's own. */
public class ImageInfoOverride {
    public final CameraImageInfo info;

    public ImageInfoOverride(CameraImageInfo info) {
        this.info = info;
    }
}
