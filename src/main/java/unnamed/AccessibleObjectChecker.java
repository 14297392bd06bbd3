/*
 * Picks once, at class load, the checker that all callers share through ACCESSOR. On Java 9 or
 * later it wraps AccessibleObject.canAccess, found by reflection, in CanAccessChecker. On older
 * runtimes, or when that method is absent, it uses FallbackChecker.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibleObjectChecker {

    public static final AccessibleObjectChecker ACCESSOR;

    public abstract boolean canAccess(Object obj, AccessibleObject accessibleObject);
    static {
        AccessibleObjectChecker checker = null;
        if (JavaVersion.major >= 9) {
            try {
                final Method accessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                checker = new CanAccessChecker(accessMethod);
            } catch (NoSuchMethodException unused) {
                // no canAccess on this runtime; the fallback below is used
            }
        }
        ACCESSOR = (checker != null) ? checker : new FallbackChecker();
    }
}
