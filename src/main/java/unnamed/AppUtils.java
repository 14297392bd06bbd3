package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import java.net.URLConnection;

/**
 * Small app-wide helpers: whether another app is installed, the kind of a media file, and the
 * check of a dispatcher's parallelism.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Whether the app with this package name is installed on the device. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The top-level MIME type of a file guessed from its name ("image" for a.jpg, "video" for b.mp4),
     * or null when the name says nothing.
     */
    public static String getMediaType(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash < 0 ? mimeType : mimeType.substring(0, slash);
    }

    /** Throws IllegalArgumentException unless parallelism is at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
