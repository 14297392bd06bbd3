// Stand-in for androidx.camera.core.impl.DeferrableSurface (CameraX, an AAR Maven can't use): only the
// members the app calls. Closing marks the surface closed; a closed surface stays closed.
package androidx.camera.core.impl;

public abstract class DeferrableSurface {
    private boolean closed;

    public void close() {
        synchronized (this) {
            closed = true;
        }
    }

    public boolean isClosed() {
        synchronized (this) {
            return closed;
        }
    }
}
