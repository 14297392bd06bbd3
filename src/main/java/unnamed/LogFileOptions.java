package unnamed;

/** How a file is opened: whether an existing file is replaced, and whether it is opened for reading. */
public final class LogFileOptions {

    public final boolean overwrite;
    public final boolean read;

    public LogFileOptions(boolean overwrite, boolean read) {
        this.overwrite = overwrite;
        this.read = read;
    }
}
