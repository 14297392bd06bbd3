/*
 * Caps trace section names before passing them to android.os.Trace.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSections implements AutoCloseable {
    /**
     * Names under 124 characters pass unchanged; a 124-character name grows to 127 with "...".
     */
    public static String truncate(String name) {
        if (name.length() < 124) {
            return name;
        }
        String substring = name.substring(0, 124);
        return substring.concat("...");
    }

    public static void beginSection(String name) {
        // Cuts only above 127, so a 127-character name passes as is and a 200-character one
        // becomes 127.
        if(name.length() > 127){
            String substring = name.substring(0, 124);
            name = substring.concat("...");
        }
        Trace.beginSection(name);
    }

    public static void beginSectionSafe(String name) {
        Trace.beginSection(TraceNameEncoder.encode(truncate(name)));
    }
}
