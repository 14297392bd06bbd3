package unnamed;

/** Information set on a wrapped camera image (WrappedCameraImage) in place of the image's own. */
public class rh1 {
    public final CameraImageInfo info;

    public rh1(CameraImageInfo info) {
        this.info = info;
    }
}
