package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;

/**
 * Tracks which cameras are present. h is set while it runs; c makes the cameras (told the new
 * ids, then asked which are available); e asks the source for a fresh list; d is the camera
 * repository and i the modules that depend on the ids; g is the current list of cameras. a and c
 * attach and detach one camera id; b tells each listener which cameras came and went.
 */
public class CameraPresenceTracker {
    /** Makes the cameras for a list of ids: e takes the ids, a gives the ids now available. */
    public interface CameraFactory {
        void e(List<Object> ids) throws Exception;

        Collection<Object> a();
    }

    /** Asks the camera source to send its list again. */
    public interface Refresher {
        void a();
    }

    public final AtomicBoolean h = new AtomicBoolean(false);
    public CameraFactory c;
    public Refresher e;
    public CameraIdsListener d;
    public List<CameraIdentity> g = new ArrayList<>();
    public final List<CameraIdsListener> i = new CopyOnWriteArrayList<>();
    public final Set<Object> attached = new LinkedHashSet<>();
    public final List<BiConsumer<Set<?>, Set<?>>> listeners = new CopyOnWriteArrayList<>();

    public synchronized void a(Object id) {
        attached.add(id);
    }

    public synchronized void c(Object id) {
        attached.remove(id);
    }

    public void b(Set<?> added, Set<?> removed) {
        for (BiConsumer<Set<?>, Set<?>> listener : listeners) {
            listener.accept(added, removed);
        }
    }
}
