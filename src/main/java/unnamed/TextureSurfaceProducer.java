package unnamed;

import android.view.Surface;

/**
 * Produces frames for a texture through a surface of a given size: d sets the size, scheduleFrame
 * asks for the next frame to be drawn.
 */
public interface TextureSurfaceProducer {
    int getWidth();

    int getHeight();

    void d(int width, int height);

    Surface getSurface();

    void scheduleFrame();
}
