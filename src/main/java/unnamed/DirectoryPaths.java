package unnamed;

import java.io.File;

/** Path helpers for the file channel methods. */
public final class DirectoryPaths {
    private DirectoryPaths() {}

    /** The path of child inside dirPath, e.g. ("/data/files", "logs/a.txt") gives "/data/files/logs/a.txt". */
    public static String childPath(String dirPath, String child) {
        return new File(dirPath, child).getPath();
    }
}
