/*
 * Runs later to pass a key event's timing to KeyEventTracker.reportKeyEvent: the down time held in
 * PendingKeyState, the recorded start time and the KeyEvent's own event time, with false as the
 * first argument.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDispatchTask implements Runnable {
    public final int variant;
    public final KeyEventTracker tracker;
    public final PendingKeyState state;
    public final long startTime;
    public final KeyEvent keyEvent;

    public KeyEventDispatchTask(KeyEventTracker tracker, PendingKeyState state, long startTime, KeyEvent keyEvent,
            int variant) {
        this.variant = variant;
        this.tracker = tracker;
        this.state = state;
        this.startTime = startTime;
        this.keyEvent = keyEvent;
    }

    @Override
    public final void run() {
        // Both branches make the identical call, so variant does not change the outcome.
        // state.downTime is read when the task runs, not when it was built.
        switch (this.variant) {
            case 0: {
                Long downTime = this.state.downTime;
                Long start = this.startTime;
                long eventTime = this.keyEvent.getEventTime();
                this.tracker.reportKeyEvent(false, downTime, start, eventTime);
                return;
            }
            default: {
                Long downTime = this.state.downTime;
                Long start = this.startTime;
                long eventTime = this.keyEvent.getEventTime();
                this.tracker.reportKeyEvent(false, downTime, start, eventTime);
                return;
            }
        }
    }
}
