/*
 * Static wrappers over android.os.Trace that take the integer first and the name second, the
 * reverse of the platform's argument order.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceUtils {
    public static void beginAsyncSection(int i, String name) {
        Trace.beginAsyncSection(name, i);
    }

    public static void endAsyncSection(int i, String name) {
        Trace.endAsyncSection(name, i);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    /**
     * The integer is the counter value recorded under name.
     */
    public static void setCounter(int i, String name) {
        Trace.setCounter(name, i);
    }
}
