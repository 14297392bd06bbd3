package unnamed;

import android.view.ViewGroup;

/** Holds the binder that puts a value into a view group (run later by DeferredViewAction). */
public final class ViewBinder {
    /** Puts value into the given view group. */
    public interface Binder {
        void bind(ViewGroup group, Object value);
    }

    public final Binder binder;

    public ViewBinder(Binder binder) {
        this.binder = binder;
    }
}
