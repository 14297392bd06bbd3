package unnamed;

/** Settings of the file logger: the longest line kept, the largest file size, and the log directory. */
public final class LogConfig2 {

    public final int maxLength;
    public final int maxSize;
    /** The log directory (a path). */
    public final Object dir;
    /** The same directory, as the file logger reads it. */
    public final Object cacheDir;

    public LogConfig2(int maxLength, int maxSize, String dir) {
        this.maxLength = maxLength;
        this.maxSize = maxSize;
        this.dir = dir;
        this.cacheDir = dir;
    }
}
