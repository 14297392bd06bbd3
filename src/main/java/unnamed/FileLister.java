package unnamed;

import java.io.File;
import java.util.ArrayList;

/** Lists the files under a directory (getSandboxAssetsFileList's clean-up of the assets folder). */
public final class FileLister {
    private FileLister() {
    }

    /** The paths of every regular file under dir, its subdirectories included; empty when dir is missing. */
    public static ArrayList listFiles(String dir) {
        ArrayList paths = new ArrayList();
        collect(new File(dir), paths);
        return paths;
    }

    private static void collect(File dir, ArrayList paths) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, paths);
            } else if (child.isFile()) {
                paths.add(child.getPath());
            }
        }
    }
}
