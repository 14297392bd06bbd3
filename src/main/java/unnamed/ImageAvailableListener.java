package unnamed;

/**
 * The listener a camera image reader (CameraImageReader) tells when an image is available to acquire; set with
 * CameraImageReader.e(listener, executor), whose callback runs on that executor.
 */
public interface ImageAvailableListener {
    void onImageAvailable(CameraImageReader imageReader);
}
