// Stand-in for the Facebook SDK's com.facebook.internal.instrument.crashshield.CrashShieldHandler
// (facebook-core is an AAR, which Maven can't use): an object whose guarded code threw is marked as
// crashing, and later guarded calls on it are skipped.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashingObjects = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
        Log.w("CrashShieldHandler", "guarded code failed on " + o, e);
    }
}
