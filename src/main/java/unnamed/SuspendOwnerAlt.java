package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.Locale;
import java.util.UUID;

/** Facts about the app, the device and this run of the app that the SDK reports. */
public final class SuspendOwnerAlt {
    private static final String UDID_KEY = "nv_sdk_udid";
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private SuspendOwnerAlt() {
    }

    /** The app's version name, or "unknown" without a context or package info. */
    public static String appVersion() {
        Context context = AppContext.get();
        if (context == null) {
            return "unknown";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "unknown";
        } catch (Exception e) {
            return "unknown";
        }
    }

    /** The app's version code (its build number), or 0 without a context or package info. */
    public static long buildNumber() {
        Context context = AppContext.get();
        if (context == null) {
            return 0L;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0L;
        }
    }

    /** This install's device id: made once at random and kept in the default preferences. */
    public static synchronized String udid() {
        SharedPreferences preferences = PreferencesHolder.defaultPreferences;
        String udid = preferences.getString(UDID_KEY, null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            preferences.edit().putString(UDID_KEY, udid).apply();
        }
        return udid;
    }

    /** The default locale as a language tag, for example "en-US". */
    public static String localeTag() {
        return Locale.getDefault().toLanguageTag();
    }

    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The id of this run of the app: the same for every call until the process ends. */
    public static String getSessionId() {
        return SESSION_ID;
    }
}
