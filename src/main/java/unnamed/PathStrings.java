package unnamed;

import java.io.File;

/** Path text helpers: joining a directory and a child with one separator, and normalizing. */
public final class PathStrings {

    private PathStrings() {
    }

    /** parent and child joined by exactly one separator. */
    public static String join(String parent, String child) {
        if (parent == null || parent.isEmpty()) {
            return child;
        }
        if (child == null || child.isEmpty()) {
            return parent;
        }
        boolean parentEnds = parent.endsWith(File.separator);
        boolean childStarts = child.startsWith(File.separator);
        if (parentEnds && childStarts) {
            return parent + child.substring(File.separator.length());
        }
        return parentEnds || childStarts ? parent + child : parent + File.separator + child;
    }

    public static String resolve(String parent, String child) {
        return join(parent, child);
    }

    public static String joinPath(String parent, String child) {
        return join(parent, child);
    }

    public static String child(String parent, String child) {
        return join(parent, child);
    }

    public static String childDirectory(String parent, String child) {
        return join(parent, child);
    }

    public static String childFile(String parent, String child) {
        return join(parent, child);
    }

    /** path with "." and ".." segments resolved and repeated separators removed. */
    public static String normalize(String path) {
        return new File(path).toPath().normalize().toString();
    }

    public static String canonicalize(String path) {
        return normalize(path);
    }

    public static String getName(String path) {
        return normalize(path);
    }
}
