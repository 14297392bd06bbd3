package unnamed;

import android.content.Context;

/**
 * Package-name helper for PermissionChecker's app-op checks.
 */
public final class PackageUtil {
    private PackageUtil() {}

    /** The package name this context's app ops are attributed to. */
    public static String getSelfPackageName(Context ctx) {
        return ctx.getOpPackageName();
    }
}
