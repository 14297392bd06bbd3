/*
 * Receives state changes of a capture session. Subclasses must handle configured, configure
 * failed, closed and prepared, while surface prepared, ready, active and idle do nothing by
 * default.
 */
package unnamed;

import android.view.Surface;

public abstract class SessionStateCallback {
    public void onSurfacePrepared(CaptureSessionHandle session, Surface surface) {
    }

    public abstract void onConfigureFailed(CaptureSessionHandle session);

    public abstract void onConfigured(CaptureSessionHandle session);

    public abstract void onClosed(CaptureSessionHandle session);

    public void onReady(CaptureSessionHandle session) {
    }

    public void onActive(CaptureSessionHandle session) {
    }

    public void onIdle(CaptureSessionHandle session) {
    }

    public abstract void onPrepared(CaptureSessionHandle session);
}
