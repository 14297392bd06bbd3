package unnamed;

/**
 * Where a log statement is in the code: the class that logged it. A backend without a tag of its own
 * names its Android log tag after this class.
 */
public final class LogSite {
    private final String className;

    public LogSite(String className) {
        this.className = className;
    }

    /** The fully qualified name of the class holding the log statement. */
    public String getClassName() {
        return this.className;
    }
}
