package unnamed;

/**
 * The listener a camera image reader (vj7) tells when an image is available to acquire; set with
 * vj7.e(listener, executor), whose callback runs on that executor.
 */
public interface of5 {
    void onImageAvailable(vj7 imageReader);
}
