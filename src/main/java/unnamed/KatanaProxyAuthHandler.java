/*
 * Login handler that tries to start a native login activity. It collects the request's parameters,
 * has LoginActivityResolver build candidate intents, and tries them in order until u returns true
 * for one. getAuthType reports "katana_proxy_auth", and the Parcel constructor lets the handler be
 * rebuilt from a Parcel.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class KatanaProxyAuthHandler extends NativeLoginHandler {
    public static final Parcelable.Creator<KatanaProxyAuthHandler> CREATOR = new ParcelableCreator(11);
    public final String proxyName;

    public KatanaProxyAuthHandler(Parcel parcel) {
        super(parcel, 0);
        proxyName = "katana_proxy_auth";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getAuthType() {
        return proxyName;
    }

    @Override
    public final int tryStartLoginActivity(LoginFlowRequest request) {
        request.getClass();
        LoginConfig config = request.g;
        // Custom-tab auth is allowed only when SdkContext.m is set, CustomTabsHelper.a returns
        // non-null, and the request's config allows it.
        boolean customTabs = SdkContext.m && CustomTabsHelper.a() != null && config.allowsCustomTabAuth();
        JSONObject object = new JSONObject();
        try {
            // The current time under "init" forms the JSON string given to each intent and to d.
            // If put throws JSONException, the string is "{}".
            object.put("init", System.currentTimeMillis());
        } catch (JSONException e) {
        }
        String json = object.toString();
        json.getClass();
        g().h();
        String appId = request.y;
        Set permissions = request.w;
        boolean isAuthenticated = request.d();
        ResponseType x = request.x;
        // A missing response type falls back to ResponseType.NONE.
        ResponseType responseType = x == null ? ResponseType.NONE : x;
        String redirectUri = f(request.z);
        String state = request.C;
        String codeChallenge = request.L;
        boolean firstOption = request.M;
        boolean secondOption = request.X;
        boolean thirdOption = request.Y;
        String optionValue = request.Z;
        LoginBehavior behavior = request.D0;
        if (behavior != null) {
            behavior.name();
        }
        LoginActivityResolver resolver = LoginActivityResolver.a;
        // If CrashReporter.a contains the resolver class, intents are not built, the list stays
        // empty, and the method returns 0.
        boolean contains = CrashReporter.a.contains(LoginActivityResolver.class);
        List list = new ArrayList();
        if (!contains) {
            // Any failure while building intents goes to CrashReporter and leaves the list empty.
            try {
                appId.getClass();
                permissions.getClass();
                responseType.getClass();
                state.getClass();
                ArrayList candidates = LoginActivityResolver.b;
                ArrayList activityIntents = new ArrayList();
                int size = candidates.size();
                int i = 0;
                while (i < size) {
                    Object o = candidates.get(i);
                    i++;
                    ActivityCandidate candidate = (ActivityCandidate) o;
                    Intent intent = LoginActivityResolver.a.d(candidate, appId, permissions, json,
                            isAuthenticated, responseType, redirectUri, state, customTabs, codeChallenge, firstOption,
                            LoginTarget.FACEBOOK, secondOption, thirdOption, optionValue);
                    // Candidates that yield no intent are left out.
                    if (intent != null) {
                        activityIntents.add(intent);
                    }
                }
                list = activityIntents;
            } catch (Throwable e) {
                CrashReporter.a(LoginActivityResolver.class, e);
            }
        }
        d("", json);
        Iterator iterator = list.iterator();
        // Returns the 1-based position of the first intent for which u returns true. For example,
        // 2 means the first was refused and the second accepted; 0 means none was accepted.
        int i = 0;
        while (iterator.hasNext()) {
            i++;
            Intent intent = (Intent) iterator.next();
            RequestCodeKind.Login.toRequestCode();
            if (u(intent)) {
                return i;
            }
        }
        return 0;
    }

    public KatanaProxyAuthHandler(LoginFlowClient client) {
        super(client);
        proxyName = "katana_proxy_auth";
    }
}
