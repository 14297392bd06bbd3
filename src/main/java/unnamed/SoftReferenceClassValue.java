/*
 * Gives each Class its own CachedReference, created on first lookup and holding an empty
 * SoftReference.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftReferenceClassValue extends ClassValue {

    @Override
    public final Object computeValue(Class cls) {
        // A null class is rejected with NullPointerException before any holder is created.
        cls.getClass();
        CachedReference cached = new CachedReference();
        cached.reference = new SoftReference<>(null);
        return cached;
    }
}
