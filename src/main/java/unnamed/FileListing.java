package unnamed;

import java.io.File;
import java.util.ArrayList;

/** Lists the files of one directory. */
public final class FileListing {
    private FileListing() {
    }

    /**
     * The paths of the regular files directly inside dirPath, in the order the file system gives
     * them. A missing or unreadable directory gives an empty list.
     */
    public static ArrayList<String> listFiles(String dirPath) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getPath());
                }
            }
        }
        return paths;
    }
}
