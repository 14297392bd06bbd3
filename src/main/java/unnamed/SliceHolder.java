package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The last cloud-object listing a CloudSliceQuery fetched: read with current(), replaced only
 * through updater's compareAndSet, so a listing stored by another query in the meantime is not
 * overwritten by an older one.
 */
public final class SliceHolder {
    public static final AtomicReferenceFieldUpdater<SliceHolder, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(SliceHolder.class, Object.class, "value");

    public volatile Object value;

    public Object current() {
        return value;
    }
}
