/*
 * Fans out fragment lifecycle events to string-keyed LifecycleCallback objects kept in a
 * SourceManager. addCallback stores a callback under a key, and getCallback returns the entry for
 * a key cast to the requested class. onStart, onResume, onStop and onDestroy first record a
 * numeric state in the manager (2, 3, 4 and 5) and then iterate its callbacks map. onCreate and
 * onSaveInstanceState pass their Bundle to restore and save. Each Fragment override calls super
 * before touching the manager, so the platform's own handling runs before any callback sees the
 * event.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleHostFragment extends Fragment implements LifecycleHost {
    /**
     * Static, so every instance shares this map; a WeakHashMap holds its keys weakly, so an entry
     * can vanish once its key is otherwise unreachable.
     */
    public static final WeakHashMap fragments = new WeakHashMap();
    /**
     * One manager per fragment; the lifecycle methods below read its callbacks map and write its
     * state field.
     */
    public final SourceManager sourceManager = new SourceManager('\0', 16);

    @Override // unnamed.LifecycleHost
    public void addCallback(String str, LifecycleCallback lifecycleCallback) {
        // Registration goes through the manager, so the manager decides what happens when a key
        // repeats.
        this.sourceManager.register(str, lifecycleCallback);
    }

    @Override // unnamed.LifecycleHost
    public LifecycleCallback getCallback(Class cls, String str) {
        // Map.get gives null for an unknown key and Class.cast passes null through, so a missing
        // key returns null; an entry of another type makes cast throw ClassCastException.
        return (LifecycleCallback) cls.cast(((Map) this.sourceManager.callbacks).get(str));
    }

    @Override // unnamed.LifecycleHost
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override // android.app.Fragment
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        Iterator it = ((Map) this.sourceManager.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override // android.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each registered callback gets the same three arguments, in the map's iteration order.
        Iterator it = ((Map) this.sourceManager.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override // android.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null when the fragment is created fresh rather than re-created,
        // and restore receives it as is.
        this.sourceManager.restore(savedInstanceState);
    }

    @Override // android.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        SourceManager sourceManager = this.sourceManager;
        // The state is set before the loop, so anything that reads it during teardown already sees
        // 5.
        sourceManager.state = 5;
        Iterator it = ((Map) sourceManager.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override // android.app.Fragment
    public void onResume() {
        super.onResume();
        SourceManager sourceManager = this.sourceManager;
        // 3 marks resumed; it is set before the callbacks run so they observe the new state.
        sourceManager.state = 3;
        Iterator it = ((Map) sourceManager.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onResume();
        }
    }

    @Override // android.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes manager data into the Bundle that onCreate later hands to restore.
        this.sourceManager.save(outState);
    }

    @Override // android.app.Fragment
    public void onStart() {
        super.onStart();
        SourceManager sourceManager = this.sourceManager;
        // 2 marks started, set before the callbacks run.
        sourceManager.state = 2;
        Iterator it = ((Map) sourceManager.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @Override // android.app.Fragment
    public void onStop() {
        super.onStop();
        SourceManager sourceManager = this.sourceManager;
        // 4 marks stopped, set before the callbacks run.
        sourceManager.state = 4;
        Iterator it = ((Map) sourceManager.callbacks).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }
}
