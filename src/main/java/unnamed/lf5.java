package unnamed;

/** One camera image: its size and its information (K: tags and timestamp). */
public interface lf5 {
    int getWidth();

    int getHeight();

    CameraImageInfo K();
}
