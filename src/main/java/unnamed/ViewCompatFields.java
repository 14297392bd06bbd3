package unnamed;

import java.util.WeakHashMap;

/** Shared per-view state of the view helpers, keyed weakly by view so detached views can go. */
public final class ViewCompatFields {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatFields() {
    }
}
