package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Observes the displays of the context that the repository's source (DisplayContextHolder) holds: it registers
 * itself with the DisplayManager when built and keeps the id of the display that changed last
 * and how many changes it saw. close unregisters it.
 */
public final class DisplayObserver implements DisplayManager.DisplayListener {
    public final Repository owner;
    public final DisplayManager displayManager;
    public volatile int lastDisplayId = -1;
    public volatile int changes;

    public DisplayObserver(Repository owner) {
        this.owner = owner;
        Context context = (Context) ((DisplayContextHolder) owner.target).z;
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        this.displayManager.registerDisplayListener(this, new Handler(Looper.getMainLooper()));
    }

    private void changed(int displayId) {
        lastDisplayId = displayId;
        changes++;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        changed(displayId);
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        changed(displayId);
    }

    @Override
    public void onDisplayChanged(int displayId) {
        changed(displayId);
    }

    public void close() {
        displayManager.unregisterDisplayListener(this);
    }
}
