package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/**
 * Asks the platform's AccessibleObject.canAccess(Object) (Java 9 and later) through reflection.
 */
public final class CanAccessChecker extends AccessibleObjectChecker {
    public final Method accessMethod;

    public CanAccessChecker(Method accessMethod) {
        this.accessMethod = accessMethod;
    }

    @Override
    public boolean canAccess(Object obj, AccessibleObject accessibleObject) {
        try {
            return (Boolean) this.accessMethod.invoke(accessibleObject, obj);
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
