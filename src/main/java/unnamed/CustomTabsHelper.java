package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the installed Chrome build that offers a Custom Tabs service, which login may open instead
 * of the native app.
 */
public final class CustomTabsHelper {
    private static final String CUSTOM_TABS_SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService";
    private static final Set<String> CHROME_PACKAGES =
            new HashSet<>(Arrays.asList("com.android.chrome", "com.chrome.beta", "com.chrome.dev"));
    private static volatile String chromePackage;

    private CustomTabsHelper() {
    }

    /** The package of a Chrome build with a Custom Tabs service, or null when none is installed. */
    public static String a() {
        String cached = chromePackage;
        if (cached != null) {
            return cached;
        }
        Context context = SdkContext.getApplicationContext();
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(new Intent(CUSTOM_TABS_SERVICE_ACTION), 0);
        if (services != null) {
            for (ResolveInfo info : services) {
                if (info.serviceInfo != null && CHROME_PACKAGES.contains(info.serviceInfo.packageName)) {
                    chromePackage = info.serviceInfo.packageName;
                    return chromePackage;
                }
            }
        }
        return null;
    }
}
