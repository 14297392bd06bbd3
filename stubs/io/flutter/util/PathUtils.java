// Stand-in for io.flutter.util.PathUtils of the Flutter Android embedding (not served by a registry):
// the directories the Flutter loader hands to the engine.
package io.flutter.util;

import android.content.Context;
import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    /** The app's files directory. */
    public static String getFilesDir(Context applicationContext) {
        return applicationContext.getFilesDir().getPath();
    }

    /** The app's private "flutter" data directory (created if missing). */
    public static String getDataDirectory(Context applicationContext) {
        return applicationContext.getDir("flutter", Context.MODE_PRIVATE).getPath();
    }

    /** The code cache directory, or the cache directory where there is none. */
    public static String getCacheDirectory(Context applicationContext) {
        File cacheDir = applicationContext.getCodeCacheDir();
        if (cacheDir == null) {
            cacheDir = applicationContext.getCacheDir();
        }
        return cacheDir.getPath();
    }
}
