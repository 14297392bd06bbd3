/*
 * Holds one shared Objects3 that is created when the class loads, after a static probe of the
 * Dalvik VMStack API and the build fingerprint. getCallerClassName returns the VMStack caller
 * class name.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class StackInspector extends InspectorBase {
    public static final Objects3 cache;

    static {
        // Probes for the VM stack API and a Robolectric build; the results are not kept.
        try {
            Class.forName("dalvik.system.VMStack").getMethod("getStackClass2", new Class[0]);
            String callerName = getCallerClassName();
            StackProbe.class.getName().equals(callerName);
        } catch (Throwable th) {
        }
        String str = Build.FINGERPRINT;
        if (str != null) {
            "robolectric".equals(str);
        }
        cache = new Objects3(12);
    }

    /**
     * Returns null instead of throwing if the VMStack class or method is missing, or if the call
     * fails.
     */
    public static String getCallerClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable th) {
            return null;
        }
    }
}
