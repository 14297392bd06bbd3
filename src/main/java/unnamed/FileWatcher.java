/*
 * Watches one path and passes the file name of each reported event to every registered listener;
 * the event code itself is not passed on.
 */
package unnamed;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileWatcher extends FileObserver {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap watchers = new LinkedHashMap<>();
    public final CopyOnWriteArrayList<ConfigBlock> listeners = new CopyOnWriteArrayList<>();

    // 128 is FileObserver.MOVED_TO
    public FileWatcher(String path) {
        super(path, 128);
    }

    @Override
    public final void onEvent(int event, String eventName) {
        // The copy-on-write list lets listeners be added or removed while an event is being
        // delivered without breaking this loop.
        for (ConfigBlock listener : this.listeners) {
            listener.invoke(eventName);
        }
    }
}
