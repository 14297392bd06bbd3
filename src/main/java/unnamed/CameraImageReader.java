package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * A reader of camera images from a surface: acquire the latest (acquireLatestImage) or next (g)
 * image, the image format (b), the maximum number of images (f), and the listener told when an
 * image is available (e sets it, c clears it).
 */
public interface CameraImageReader {
    CameraImage acquireLatestImage();

    int b();

    void c();

    void close();

    int getHeight();

    int getWidth();

    Surface getSurface();

    void e(ImageAvailableListener listener, Executor executor);

    int f();

    CameraImage g();
}
