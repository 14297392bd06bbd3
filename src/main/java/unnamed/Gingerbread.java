package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash guard for instrumented code: an object whose guarded code threw is put into
 * disabledObjects (held weakly), and callers skip their work for it from then on. The throwable is
 * also handed to the SDK's CrashShieldHandler.
 */
public final class Gingerbread {
    public static final Set<Object> disabledObjects =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private Gingerbread() {
    }

    public static void handleThrowable(Object target, Throwable th) {
        disabledObjects.add(target);
        CrashShieldHandler.handleThrowable(th, target);
    }
}
