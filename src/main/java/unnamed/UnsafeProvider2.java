package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider2 implements PrivilegedExceptionAction {

    // Returns the first static field of Unsafe that holds an Unsafe instance.
    public static Unsafe getUnsafe() throws IllegalAccessException {
        final Field[] declaredFields = Unsafe.class.getDeclaredFields();
        for (final Field field : declaredFields) {
            // Lets get read fields that are not public.
            field.setAccessible(true);
            final Object o = field.get(null);
            if (!Unsafe.class.isInstance(o)) {
                continue;
            }
            return (Unsafe) Unsafe.class.cast(o);
        }

        // Reached only when no static field holds an Unsafe.
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
