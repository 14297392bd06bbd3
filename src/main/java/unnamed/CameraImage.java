package unnamed;

/** One camera image: its size and its information (K: tags and timestamp). */
public interface CameraImage {
    int getWidth();

    int getHeight();

    CameraImageInfo K();
}
