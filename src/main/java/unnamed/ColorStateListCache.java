package unnamed;

import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * The color state lists inflated from XML so far, by Resources and theme (ColorStateListCacheKey) and then
 * by resource id (a SparseArray of ColorStateListCacheEntry), guarded by lock; and one TypedValue a thread
 * for resource lookups.
 */
public final class ColorStateListCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ColorStateListCacheKey, Object> cache = new WeakHashMap<>(0);
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    private ColorStateListCache() {
    }
}
