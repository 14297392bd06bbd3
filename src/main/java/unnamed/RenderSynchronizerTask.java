/*
 * Wraps a call on a RenderSynchronizer as a Runnable; the action code picked at construction
 * selects which static method run invokes.
 */
package unnamed;

import org.webrtc.RenderSynchronizer;

public final class RenderSynchronizerTask implements Runnable {
    public final int action;
    public final RenderSynchronizer synchronizer;

    public RenderSynchronizerTask(RenderSynchronizer synchronizer, int action) {
        this.action = action;
        this.synchronizer = synchronizer;
    }

    @Override
    public final void run() {
        int action = this.action;
        RenderSynchronizer synchronizer = this.synchronizer;
        switch (action) {
            case 0:
                RenderSynchronizer.a(synchronizer);
                return;
            // Every action other than 0 falls here and calls c.
            default:
                RenderSynchronizer.c(synchronizer);
                return;
        }
    }
}
