// Stand-in for org.webrtc.ThreadUtils (WebRTC Android SDK, not served by any Maven registry):
// only the members the app calls, doing the plain work.
package org.webrtc;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;

public class ThreadUtils {
    /** Throws when the caller is not on the main (UI) thread. */
    public static void checkIsOnMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }

    /** Waits for the latch to reach zero; an interrupt does not end the wait, it is restored afterwards. */
    public static void awaitUninterruptibly(CountDownLatch latch) {
        boolean interrupted = false;
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
