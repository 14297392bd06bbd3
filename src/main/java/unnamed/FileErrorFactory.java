package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Makes the error reported for a failed file operation: the cause wrapped with the file's path and
 * state (missing, or file/directory with its read and write permissions).
 */
public final class FileErrorFactory {
    private FileErrorFactory() {
    }

    public static WrappedIOException create(File file, IOException cause) {
        String state;
        if (!file.exists()) {
            state = "does not exist";
        } else {
            state = (file.isFile() ? "is a file" : "is a directory")
                    + ", readable: " + file.canRead()
                    + ", writable: " + file.canWrite();
        }
        return new WrappedIOException("I/O error on " + file.getAbsolutePath() + " (" + state + "): " + cause.getMessage(), cause);
    }
}
