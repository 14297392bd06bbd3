package unnamed;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield for guarded code: an object or class whose guarded code threw is remembered, and
 * its entry points check the set and then do nothing. The set holds its members weakly. Callers
 * reach the one set and the one handler under several names.
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";

    public static final Set crashedObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    public static final Set disabledClasses = crashedObjects;
    public static final Set crashedTargets = crashedObjects;
    public static final Set crashingClasses = crashedObjects;
    public static final Set crashingObjects = crashedObjects;
    public static final Set disabledObjects = crashedObjects;
    public static final Set failed = crashedObjects;
    public static final Set a = crashedObjects;

    private CrashReporter() {
    }

    /** Remembers the target, so its guarded entry points stop running, and logs the failure. */
    public static void handleThrowable(Object target, Throwable error) {
        if (target == null) {
            return;
        }
        crashedObjects.add(target);
        Log.e(TAG, "Disabled " + target + " after a failure", error);
    }

    public static void handleError(Object target, Throwable error) {
        handleThrowable(target, error);
    }

    public static void handleException(Object target, Throwable error) {
        handleThrowable(target, error);
    }

    public static void handleCrash(Object target, Throwable error) {
        handleThrowable(target, error);
    }

    public static void handle(Object target, Throwable error) {
        handleThrowable(target, error);
    }

    public static void record(Object target, Throwable error) {
        handleThrowable(target, error);
    }

    public static void recordCrash(Object target, Throwable error) {
        handleThrowable(target, error);
    }

    public static void report(Object target, Throwable error) {
        handleThrowable(target, error);
    }

    public static void a(Object target, Throwable error) {
        handleThrowable(target, error);
    }
}
