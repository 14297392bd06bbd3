/*
 * Runs one of two steps for a capture session, chosen by mode: mode 0 passes the session to its
 * own onClosed callback, and any other mode closes the session. The close step adds the session to
 * the lock's shared set and closes the platform CameraCaptureSession. It then posts a mode-0
 * runnable to the session's executor, so onClosed runs after the close.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.LinkedHashSet;
import com.google.common.base.Preconditions;

public final class CaptureSessionRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 reports closed, and any other value closes.
     */
    public final int mode;
    public final CaptureSession session;

    public CaptureSessionRunnable(CaptureSession captureSession, int i) {
        this.mode = i;
        this.session = captureSession;
    }

    @Override 
    public final void run() {
        switch (this.mode) {
            case 0:
                this.session.onClosed(this.session);
                return;
            default:
                CaptureSession captureSession = this.session;
                captureSession.log("Session call super.close()");
                // Throws before any state changes if openCaptureSession has not yet set holder.
                Preconditions.checkNotNull(captureSession.holder, "Need to call openCaptureSession before using this API.");
                StateLock stateLock = captureSession.lock;
                // The set is changed only while holding the lock's monitor, so other code that
                // uses the same monitor sees a consistent set.
                synchronized (stateLock.monitor) {
                    ((LinkedHashSet) stateLock.sessions).add(captureSession);
                }
                BridgeRegistry bridgeRegistry = (BridgeRegistry) captureSession.holder.bridge;
                ((CameraCaptureSession) bridgeRegistry.captureSession).close();
                // The closed callback is queued rather than called inline, so it runs on the
                // session's executor after the platform close returns.
                captureSession.executor.execute(new CaptureSessionRunnable(captureSession, 0));
                return;
        }
    }
}
