// Stand-in for io.flutter.embedding.engine.renderer.FlutterRenderer (the Flutter embedding, an AAR Maven
// can't use): the engine's texture registry. This engine draws nothing: a texture is an android
// SurfaceTexture that the app can draw into, which no Flutter frame ever shows. The listeners of Flutter's UI
// being shown are kept; this engine never shows it, so they are never told that it is.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

import io.flutter.view.TextureRegistry;

public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0L);
    private final Set<FlutterUiDisplayListener> displayListeners = new CopyOnWriteArraySet<>();

    /** Adds listener to those told when Flutter's UI is shown or no longer shown. */
    public void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        displayListeners.add(listener);
    }

    /** Removes listener. */
    public void removeIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        displayListeners.remove(listener);
    }

    @Override
    public SurfaceProducer createSurfaceProducer(SurfaceLifecycle lifecycle) {
        return new SurfaceTextureProducer(nextTextureId.getAndIncrement());
    }

    /** A texture backed by a SurfaceTexture in detached mode; its Surface is made on first use. */
    static final class SurfaceTextureProducer implements SurfaceProducer {
        private final long id;
        private final SurfaceTexture texture;
        private Surface surface;
        private int width = 1;
        private int height = 1;
        private boolean released;

        SurfaceTextureProducer(long id) {
            this.id = id;
            this.texture = new SurfaceTexture(false);
            this.texture.setDefaultBufferSize(width, height);
        }

        @Override
        public long id() {
            return id;
        }

        @Override
        public synchronized void release() {
            if (released) {
                return;
            }
            released = true;
            if (surface != null) {
                surface.release();
                surface = null;
            }
            texture.release();
        }

        @Override
        public synchronized int getWidth() {
            return width;
        }

        @Override
        public synchronized int getHeight() {
            return height;
        }

        @Override
        public synchronized void setSize(int width, int height) {
            this.width = Math.max(1, width);
            this.height = Math.max(1, height);
            texture.setDefaultBufferSize(this.width, this.height);
        }

        @Override
        public synchronized Surface getSurface() {
            if (released) {
                throw new IllegalStateException("SurfaceProducer " + id + " was released");
            }
            if (surface == null) {
                surface = new Surface(texture);
            }
            return surface;
        }

        /** No Flutter frame is drawn in this engine, so there is no frame to schedule. */
        @Override
        public void scheduleFrame() {
        }
    }
}
