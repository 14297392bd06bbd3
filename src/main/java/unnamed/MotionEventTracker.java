package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

/**
 * Keeps the real MotionEvents seen on the Android side under their SequenceId, so a touch sent
 * back from the Flutter side can replay the original event instead of a rebuilt one.
 */
public final class MotionEventTracker {
    public final HashMap<Long, MotionEvent> events = new HashMap<>();

    /** Removes and returns the event kept under id, or null when none is kept. */
    public MotionEvent pop(SequenceId id) {
        synchronized (this.events) {
            return this.events.remove(id.value);
        }
    }
}
