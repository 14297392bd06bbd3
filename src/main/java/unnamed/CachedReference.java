package unnamed;

import java.lang.ref.SoftReference;

/**
 * The per-class value SoftReferenceClassValue computes: it holds a soft reference that callers set
 * and read directly.
 */
public final class CachedReference {
    public SoftReference reference;
}
