package unnamed;

/**
 * The image-available listener a wrapping image reader installs on the reader it wraps: it tells
 * listener that an image is available on the wrapper (owner), not on the wrapped reader. kind names
 * the installing site.
 */
public final class yk4 implements of5 {
    public final vj7 owner;
    public final of5 listener;
    public final int kind;

    public yk4(vj7 owner, of5 listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onImageAvailable(vj7 imageReader) {
        if (this.listener != null) {
            this.listener.onImageAvailable(this.owner);
        }
    }
}
