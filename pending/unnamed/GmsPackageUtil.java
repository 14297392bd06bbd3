/*
 * Checks whether the installed Google Play services package passes a signature test and caches the
 * answer in static flags, so once gmsChecked is set later calls skip the lookup and reuse
 * gmsVerified. A separate method asks the package installer, then the package manager, about the
 * same package name. Neither method takes a lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsPackageUtil {
   public static boolean gmsVerified = false;
   public static boolean gmsChecked = false;
   public static final int DEFAULT_CODE = 0;
   public static final AtomicBoolean checkInProgress = new AtomicBoolean();
   public static final AtomicBoolean logOnce = new AtomicBoolean();

   public static boolean isGooglePlayServicesTrusted(Context ctx) {
      if (!gmsChecked) {
         try {
            // Signatures are requested, plus signing certificates on API 28+
            PackageInfo pkgInfo = y0a.a(ctx)
               .c((Build.VERSION.SDK_INT >= 28 ? 134217728 : 0) | 64, "com.google.android.gms");
            b15.a(ctx);
            // The two calls on the same package info must disagree: the one with false must fail
            // and the one with true must pass, and a null info counts as unverified.
            if (pkgInfo != null && !b15.c(pkgInfo, false) && b15.c(pkgInfo, true)) {
               gmsVerified = true;
            } else {
               gmsVerified = false;
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
         } finally {
            // Set in finally so a missing package is cached too; gmsVerified then keeps its
            // current value, false by default.
            gmsChecked = true;
         }
      }

      // Build types other than user, such as userdebug or eng, return true even when verification
      // failed.
      return gmsVerified || !"user".equals(Build.TYPE);
   }

   // True while an install session for the package exists, else whether it is enabled
   public static boolean hasGmsInstallSession(Context context) {
      List<PackageInstaller.SessionInfo> sessions;
      try {
         sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
      } catch (Exception e) {
         return false;
      }

      for (PackageInstaller.SessionInfo session : sessions) {
         if ("com.google.android.gms".equals(session.getAppPackageName())) {
            return true;
         }
      }

      PackageManager pm = context.getPackageManager();

      try {
         return pm.getApplicationInfo("com.google.android.gms", 8192).enabled;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }
}
