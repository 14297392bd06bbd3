package unnamed;

/**
 * Makes a name safe as a trace section label: the trace format separates fields with '|' and ends
 * records with a newline, so those characters (and NUL) become spaces.
 */
public final class TraceNameEncoder {
    private TraceNameEncoder() {
    }

    public static String encode(String name) {
        return name.replace('|', ' ').replace('\n', ' ').replace('\0', ' ');
    }
}
