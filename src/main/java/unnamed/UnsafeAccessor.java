/*
 * Looks up the Unsafe instance by reflection and can run as a privileged action.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Finds the {@link sun.misc.Unsafe} instance by scanning the fields of {@link sun.misc.Unsafe}.
 */
public final class UnsafeAccessor implements PrivilegedExceptionAction {

    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // get(null) reads the field's static value. The first field holding an Unsafe is
            // returned; if none does, NoSuchFieldError is thrown.
            Object o = field.get(null);
            if (Unsafe.class.isInstance(o))
                return Unsafe.class.cast(o);
        }
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
