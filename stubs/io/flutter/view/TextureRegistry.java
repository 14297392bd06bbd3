// Stand-in for io.flutter.view.TextureRegistry (the Flutter embedding, which no registry serves):
// only the members the app calls. A SurfaceProducer is a texture the app draws into through a
// Surface of the size it sets; createSurfaceProducer makes one.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    /** What happens to a SurfaceProducer's surface when the app goes to the background. */
    enum SurfaceLifecycle {
        manual,
        resetInBackground
    }

    /** A new texture that the app draws into through the producer's Surface. */
    SurfaceProducer createSurfaceProducer(SurfaceLifecycle lifecycle);

    default SurfaceProducer createSurfaceProducer() {
        return createSurfaceProducer(SurfaceLifecycle.manual);
    }

    interface TextureEntry {
        long id();

        void release();
    }

    interface SurfaceProducer extends TextureEntry {
        int getWidth();

        int getHeight();

        void setSize(int width, int height);

        Surface getSurface();

        void scheduleFrame();
    }
}
