/*
 * Declares the contract of an image reader: its dimensions, format and image capacity, its input
 * Surface, taking the latest or next frame, setting or clearing an availability listener that runs
 * on an executor, and closing.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
     int getHeight();

     int getWidth();

     int getImageFormat();

     int getMaxImages();

     Surface getSurface();

     ImageFrame acquireLatestImage();

     ImageFrame acquireNextImage();

     void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

     void close();

     void clearOnImageAvailableListener();
}
