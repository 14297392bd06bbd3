package unnamed;

import android.hardware.display.DisplayManager;

import java.util.List;

/**
 * A display listener that passes each display event on to every DisplayListener in listeners
 * (kind 0), registered with displayManager in their place.
 */
public final class DisplayListenerRelay implements DisplayManager.DisplayListener {
    public final List<?> listeners;
    public final DisplayManager displayManager;
    public final int kind;

    public DisplayListenerRelay(List<?> listeners, DisplayManager displayManager, int kind) {
        this.listeners = listeners;
        this.displayManager = displayManager;
        this.kind = kind;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        for (Object listener : listeners) {
            ((DisplayManager.DisplayListener) listener).onDisplayAdded(displayId);
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        for (Object listener : listeners) {
            ((DisplayManager.DisplayListener) listener).onDisplayRemoved(displayId);
        }
    }

    @Override
    public void onDisplayChanged(int displayId) {
        for (Object listener : listeners) {
            ((DisplayManager.DisplayListener) listener).onDisplayChanged(displayId);
        }
    }
}
