/*
 * Turns a Throwable into a list of three strings for logging or reporting.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public abstract class ExceptionDescriber {
    public static final SerializersModule errorDetailFormatter = new SerializersModule(11);

    /**
     * The three strings are toString(), the simple class name, and "Cause: " with the cause and
     * the full stack trace appended. A throwable with no cause gives "Cause: null".
     */
    public static ArrayList describeThrowable(Throwable th) {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(th.toString());
        arrayList.add(th.getClass().getSimpleName());
        StringBuilder sb = new StringBuilder("Cause: ");
        sb.append(th.getCause());
        sb.append(", Stacktrace: ");
        sb.append(Log.getStackTraceString(th));
        arrayList.add(sb.toString());
        return arrayList;
    }
}
