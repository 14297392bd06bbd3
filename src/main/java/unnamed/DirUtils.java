package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.io.FilesKt;

/** File system checks and changes on a path given as text. */
public final class DirUtils {

    private DirUtils() {
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }

    public static boolean isDirectory(String path) {
        return new File(path).isDirectory();
    }

    public static boolean isFile(String path) {
        return new File(path).isFile();
    }

    /** The file's length in bytes, or -1 when there is no file. */
    public static long size(String path) {
        File file = new File(path);
        return file.exists() ? file.length() : -1L;
    }

    public static boolean canRead(String path) {
        return new File(path).canRead();
    }

    public static boolean canWrite(String path) {
        return new File(path).canWrite();
    }

    public static boolean canExecute(String path) {
        return new File(path).canExecute();
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean delete(String path) {
        return FilesKt.deleteRecursively(new File(path));
    }

    /** Creates the directories above path that are missing. */
    public static boolean ensureParent(String path) {
        File parent = new File(path).getAbsoluteFile().getParentFile();
        return parent != null && (parent.isDirectory() || parent.mkdirs());
    }

    public static boolean createParentDirs(String path) {
        return ensureParent(path);
    }

    /** Creates an empty file at path when nothing is there yet. */
    public static boolean touch(String path) {
        File file = new File(path);
        try {
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Creates the directory at path, with any missing parents, when nothing is there yet. */
    public static boolean createDirectory(String path) {
        File file = new File(path);
        return file.exists() || file.mkdirs();
    }

    public static void ensureExists(String path) throws FileNotFoundException {
        if (!new File(path).exists()) {
            throw new FileNotFoundException(path + " does not exist");
        }
    }

    public static void ensureReadable(String path) throws FileNotFoundException {
        if (!new File(path).canRead()) {
            throw new FileNotFoundException(path + " cannot be read");
        }
    }

    public static void ensureFile(String path) throws FileNotFoundException {
        if (!new File(path).isFile()) {
            throw new FileNotFoundException(path + " is not a file");
        }
    }
}
