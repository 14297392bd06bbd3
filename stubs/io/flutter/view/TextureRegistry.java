// Stand-in for io.flutter.view.TextureRegistry (the Flutter embedding, which no registry serves):
// only the members the app calls. A SurfaceProducer is a texture the app draws into through a
// Surface of the size it sets.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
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
