package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection lookups for classes that may be missing at run time (the Play billing library is
 * reached only this way). Each lookup or call answers null instead of throwing when the class,
 * the method or the call fails.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** The class of that name, or null when it is not on the class path. */
    public static Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The public method of owner with that name and parameter types, or null when there is none. */
    public static Method findMethod(Class owner, String methodName, Class... parameterTypes) {
        try {
            return owner.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException | SecurityException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Calls method on target (null for a static method) with args, and returns its result, or
     * null when the call fails. target, when given, is cast to owner first.
     */
    public static Object invokeMethod(Class owner, Method method, Object target, Object... args) {
        try {
            return method.invoke(target == null ? null : owner.cast(target), args);
        } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException | ClassCastException e) {
            return null;
        }
    }
}
