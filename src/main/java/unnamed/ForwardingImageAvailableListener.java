package unnamed;

/**
 * The image-available listener a wrapping image reader installs on the reader it wraps: it tells
 * listener that an image is available on the wrapper (owner), not on the wrapped reader. kind names
 * the installing site.
 */
public final class ForwardingImageAvailableListener implements ImageAvailableListener {
    public final CameraImageReader owner;
    public final ImageAvailableListener listener;
    public final int kind;

    public ForwardingImageAvailableListener(CameraImageReader owner, ImageAvailableListener listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onImageAvailable(CameraImageReader imageReader) {
        if (this.listener != null) {
            this.listener.onImageAvailable(this.owner);
        }
    }
}
