/*
 * Wraps a TextureEntry's SurfaceTexture as a processing stage and hands out a Surface drawn on it.
 * The Surface is created on demand, rebuilt when surfaceStale is set, and dropped on release.
 * After release(), getSurface returns null, and setSize only updates the stored width and height.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureHolder implements ProcessingStage {
    public final TextureEntry source;
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public int width = 0;
    public int height = 0;
    public boolean surfaceStale = false;

    public SurfaceTextureHolder(TextureEntry source) {
        // Registers a listener on the source that holds a reference back to this holder. The
        // listener is created before the fields are assigned, but it is attached only after the
        // texture has been taken from source.data.
        SurfaceListener listener = new SurfaceListener(this);
        this.source = source;
        this.surfaceTexture = source.data.surfaceTexture();
        source.listener = listener;
    }

    @Override
    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        SurfaceTexture texture = this.surfaceTexture;
        if (texture != null) {
            texture.setDefaultBufferSize(width, height);
        }
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final long getId() {
        return source.id;
    }

    @Override
    public final Surface getSurface() {
        Surface s = this.surface;
        if (surfaceTexture == null) {
            return null;
        }
        if (s == null || surfaceStale) {
            if (s != null) {
                s.release();
                this.surface = null;
            }
            Surface newSurface = new Surface(surfaceTexture);
            this.surface = newSurface;
            this.surfaceStale = false;
        }
        SurfaceTexture texture = surfaceTexture;
        // Even a freshly built Surface is withheld once the texture reports itself released, so
        // callers must handle null.
        if (texture == null || texture.isReleased()) {
            return null;
        }
        return surface;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final void release() {
        // Only the reference to the texture is cleared here; the SurfaceTexture itself is not
        // released by this method.
        this.surfaceTexture = null;
        Surface s = this.surface;
        if (s != null) {
            s.release();
            this.surface = null;
        }
    }
}
