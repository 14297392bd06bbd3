package unnamed;

/** Told by an ImageReaderProxy that a new image can be acquired from it. */
public interface OnImageAvailableListener {
    void onImageAvailable(ImageReaderProxy imageReader);
}
