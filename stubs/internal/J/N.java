// Stand-in for Chromium's generated JNI natives class (J.N), whose bodies live in the Chromium native
// library, which no registry serves. Only the natives the app calls: no native command line or
// native tracer is loaded, so switches are absent, view-hierarchy tracing is off, and trace events
// are written to the Android log.
package internal.J;

import android.util.Log;

public final class N {
    private static final String TAG = "TraceEvent";

    private N() {
    }

    /** CommandLine.hasSwitch(name): the (absent) native command line carries no switches. */
    public static boolean MsCvypjU(String switchName) {
        return false;
    }

    /** Whether the native tracer records view-hierarchy dumps: no native tracer runs. */
    public static boolean MnfJQqTB() {
        return false;
    }

    /** An instant trace event with an optional argument. */
    public static void M9XfPu17(String name, String arg) {
        Log.v(TAG, arg == null ? String.valueOf(name) : name + " " + arg);
    }

    /** Ends the view-hierarchy dump event of the given activity-list id. */
    public static void Mw73xTww(String name, long id) {
        Log.v(TAG, "end " + name + " " + id);
    }
}
