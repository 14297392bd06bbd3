package unnamed;

/**
 * A crash report's session (CrashSession is the one kind): an immutable record that gives its values
 * back as a builder to make a changed copy.
 */
public abstract class ReportSession {
    /** A builder holding this session's values. */
    public abstract CrashSessionBuilder toBuilder();
}
