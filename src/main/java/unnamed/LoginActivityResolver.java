package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

/**
 * Builds the intents that hand a login to an installed Facebook app: b lists the apps that may
 * take it, d makes the intent for one of them, or null when that app is not installed.
 */
public final class LoginActivityResolver {
    public static final LoginActivityResolver a = new LoginActivityResolver();
    public static final ArrayList b = new ArrayList(Arrays.asList(
            new ActivityCandidate("com.facebook.katana", "com.facebook.katana.ProxyAuth"),
            new ActivityCandidate("com.facebook.wakizashi", "com.facebook.katana.ProxyAuth")));

    private LoginActivityResolver() {
    }

    public Intent d(ActivityCandidate candidate, String applicationId, Set permissions, String e2e,
                    boolean isForPublish, ResponseType audience, String clientState, String authType,
                    boolean ignoreAppSwitchToLoggedOut, String messengerPageId, boolean resetMessengerState,
                    LoginTarget target, boolean familyLogin, boolean skipAccountDeduplication, String nonce) {
        Intent intent = new Intent()
                .setClassName(candidate.packageName, candidate.activityName)
                .putExtra("client_id", applicationId);
        if (permissions != null && !permissions.isEmpty()) {
            intent.putExtra("scope", TextUtils.join(",", permissions));
        }
        if (!TextUtils.isEmpty(e2e)) {
            intent.putExtra("e2e", e2e);
        }
        intent.putExtra("state", clientState);
        intent.putExtra("response_type", "token,signed_request,graph_domain");
        intent.putExtra("return_scopes", "true");
        if (isForPublish && audience != null) {
            intent.putExtra("default_audience", audience.name().toLowerCase(Locale.ROOT));
        }
        intent.putExtra("auth_type", authType);
        if (ignoreAppSwitchToLoggedOut) {
            intent.putExtra("fail_on_logged_out", true);
        }
        intent.putExtra("messenger_page_id", messengerPageId);
        intent.putExtra("reset_messenger_state", resetMessengerState);
        if (familyLogin && target != null) {
            intent.putExtra("fx_app", target.name().toLowerCase(Locale.ROOT));
        }
        if (skipAccountDeduplication) {
            intent.putExtra("skip_dedupe", "true");
        }
        if (!TextUtils.isEmpty(nonce)) {
            intent.putExtra("nonce", nonce);
        }
        // Only an app that is installed and answers the intent can take the login.
        Context context = SdkContext.getApplicationContext();
        ResolveInfo resolved = context.getPackageManager().resolveActivity(intent, 0);
        if (resolved == null || resolved.activityInfo == null
                || !candidate.packageName.equals(resolved.activityInfo.packageName)) {
            return null;
        }
        return intent;
    }
}
