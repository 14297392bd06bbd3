package unnamed;

import android.hardware.display.DisplayManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Reads the display listeners registered with a DisplayManager. */
public final class DisplayListenerReader {
    private DisplayListenerReader() {
    }

    /**
     * The listeners now registered with displayManager, read from its global display manager's
     * listener delegates. A new list each call; empty when the platform does not expose them.
     */
    public static List<Object> d(DisplayManager displayManager) {
        List<Object> listeners = new ArrayList<>();
        try {
            Field globalField = DisplayManager.class.getDeclaredField("mGlobal");
            globalField.setAccessible(true);
            Object global = globalField.get(displayManager);
            Field delegatesField = global.getClass().getDeclaredField("mDisplayListeners");
            delegatesField.setAccessible(true);
            Object delegates = delegatesField.get(global);
            synchronized (global) {
                for (Object delegate : (Iterable<?>) delegates) {
                    Field listenerField = delegate.getClass().getDeclaredField("mListener");
                    listenerField.setAccessible(true);
                    listeners.add(listenerField.get(delegate));
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            listeners.clear();
        }
        return listeners;
    }
}
