/*
 * Checks whether this process holds a runtime permission and whether the app operation tied to it
 * is allowed, and returns the codes described in the existing doc comment. The permission is
 * checked through the Context first. Then it is mapped to an app-op name and checked with
 * AppOpsManager: checkOpNoThrow on Android Q and later, noteProxyOpNoThrow otherwise. Subclasses
 * supply count and populate, which take an AtomicHelperHolder and a permission set.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import java.util.Objects;
import java.util.Set;

public abstract class PermissionChecker {
    /**
     * Returns 0 when granted, -1 when the permission is denied and -2 when the
     * permission is granted but its app op is not allowed.
     */
    public static int checkOpPermission(Context ctx, String perm) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = ctx.getPackageName();
        int permCheck = ctx.checkPermission(perm, pid, uid);
        if (permCheck == PackageManager.PERMISSION_DENIED) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(perm);
        // A permission with no app op is decided by the plain permission check alone.
        if (op == null) {
            return 0;
        }

        // Without a package name, the first package that shares this uid is used; a uid with no
        // packages counts as denied.
        if (packageName == null) {
            String[] packages = ctx.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }

        int mode;
        // uid was taken from myUid(), so the branch turns on whether packageName is still the
        // context's own package name.
        if (android.os.Process.myUid() == uid && Objects.equals(ctx.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = ctx.getSystemService(AppOpsManager.class);
                // A missing AppOpsManager counts as MODE_IGNORED, which leads to -2.
                mode = appOpsManager == null ? AppOpsManager.MODE_IGNORED : appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                // On Q and later, the op must be allowed both for the calling uid and, in a second
                // check, for this app's own package.
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    String self = PackageUtil.getSelfPackageName(ctx);
                    mode = appOpsManager != null
                        ? appOpsManager.checkOpNoThrow(op, uid, self) : AppOpsManager.MODE_IGNORED;
                }
            } else {
                // noteProxyOpNoThrow both records the op and checks it for packageName.
                mode = ctx.getSystemService(AppOpsManager.class)
                    .noteProxyOpNoThrow(op, packageName);
            }
        } else {
            mode = ctx.getSystemService(AppOpsManager.class)
                .noteProxyOpNoThrow(op, packageName);
        }

        // Any mode other than MODE_ALLOWED, such as ignored, errored or default, gives -2.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            return -2;
        }
        return 0;
    }

    public abstract int count(AtomicHelperHolder opsProvider);
    public abstract void populate(AtomicHelperHolder opsProvider,
        Set permissions);
}
