/*
 * Static helpers: one opens a private SharedPreferences file, and the other checks a host name
 * against a fixed prefix and two domain suffixes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import kotlin.text.StringsKt;

public abstract class CdnHostUtils {
    public static SharedPreferences getMessagingPrefs(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        return (applicationContext != null ? applicationContext : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public static final boolean isVendorCdnHost(String str) {
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the case mapping independent of the device locale, so the check
        // ignores case; for example, CDN-Edge-1.Vendor.Example matches.
        String lowerCase = str.toLowerCase(locale);
        lowerCase.getClass();
        return StringsKt.startsWith(lowerCase, "cdn-edge-", false) && (StringsKt.endsWith(lowerCase.toLowerCase(locale), ".vendor-cdn.example", false) || StringsKt.endsWith(lowerCase.toLowerCase(locale), ".vendor.example", false));
    }
}
