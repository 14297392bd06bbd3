package unnamed;

import android.util.Size;

/**
 * A camera image wrapped with a size and information of its own: width, height and K come from
 * them, not from the wrapped image.
 */
public class WrappedCameraImage implements CameraImage {
    public final CameraImage image;
    public final Size size;
    public final ImageInfoOverride info;

    public WrappedCameraImage(CameraImage image, Size size, ImageInfoOverride info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public CameraImageInfo K() {
        return info.info;
    }
}
