/*
 * Runs a timeout watchdog on its own thread, started from the constructor. The thread waits up to
 * w milliseconds on a one-count latch, and if the wait expires or is interrupted it calls b on the
 * listener and sets y. The listener is held weakly, so if it has been collected the timeout passes
 * without a callback. Counting down x before the deadline cancels the callback.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LatchWatchdogThread extends Thread {
    public final WeakReference g;
    public final long w;
    public final CountDownLatch x;
    public boolean y;

    public LatchWatchdogThread(WatchdogTimeoutListener timeoutListener, long j) {
        this.g = new WeakReference<>(timeoutListener);
        this.w = j;
        this.x = new CountDownLatch(1);
        this.y = false;
        // Starting here means the timeout counts from construction.
        start();
    }

    @Override
    public final void run() {
        WeakReference weakReference = this.g;
        try {
            // await returns true only when the latch reached zero in time, which skips the
            // callback.
            if (this.x.await(this.w, TimeUnit.MILLISECONDS)) {
                return;
            }
            WatchdogTimeoutListener timeoutListener = (WatchdogTimeoutListener) weakReference.get();
            if (timeoutListener != null) {
                timeoutListener.b();
                this.y = true;
            }
        } catch (InterruptedException unused) {
            // An interrupt is handled the same way as an expired timeout.
            WatchdogTimeoutListener timeoutListener2 = (WatchdogTimeoutListener) weakReference.get();
            if (timeoutListener2 != null) {
                timeoutListener2.b();
                this.y = true;
            }
        }
    }
}
