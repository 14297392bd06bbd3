package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The crash reporter's file store (held with the report file filter by CrashFileFilterHolder). Its
 * directory listings come back from File.listFiles as arrays that are null when a directory is
 * missing; safeList turns them into lists.
 */
public final class CrashFileStore {
    /** The files of array as a list; an empty list for null. */
    public static List<File> safeList(File[] array) {
        return array == null ? Collections.<File>emptyList() : Arrays.asList(array);
    }
}
