package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 every member may be accessed through reflection, so the answer is always yes.
 */
public final class FallbackChecker extends AccessibleObjectChecker {
    @Override
    public boolean canAccess(Object obj, AccessibleObject accessibleObject) {
        return true;
    }
}
