/*
 * Returns the JVM's sun.misc.Unsafe instance, either directly through getUnsafe or through run
 * when used as a privileged action. getUnsafe makes each field of Unsafe accessible in turn, reads
 * it statically, and returns the first value that is an Unsafe, or null if none is found.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    @Override
    public Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    // Finds the static Unsafe instance by scanning Unsafe's own fields.
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }
}
