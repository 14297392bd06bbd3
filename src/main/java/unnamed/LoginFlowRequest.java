package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * One native-app login request, as the login handlers read it (field names as they read them):
 * g how the login may run, y the app id, w the permissions asked for, x the audience, z the id the
 * client state is made from, C the auth type, L the Messenger page id, M whether Messenger state is
 * reset, X family login, Y skip account deduplication, Z the nonce, D0 the code-challenge method.
 */
public final class LoginFlowRequest {
    private static final Set<String> OTHER_PUBLISH_PERMISSIONS =
            new HashSet<>(java.util.Arrays.asList("ads_management", "create_event", "rsvp_event"));

    public final LoginConfig g;
    public final String y;
    public final Set w;
    public final ResponseType x;
    public final String z;
    public final String C;
    public final String L;
    public final boolean M;
    public final boolean X;
    public final boolean Y;
    public final String Z;
    public final LoginBehavior D0;

    public LoginFlowRequest(LoginConfig loginConfig, String applicationId, Set permissions, ResponseType audience,
                            String authId, String authType, String messengerPageId, boolean resetMessengerState,
                            boolean familyLogin, boolean skipAccountDeduplication, String nonce,
                            LoginBehavior codeChallengeMethod) {
        this.g = loginConfig;
        this.y = applicationId;
        this.w = permissions == null ? Collections.emptySet() : permissions;
        this.x = audience;
        this.z = authId;
        this.C = authType;
        this.L = messengerPageId;
        this.M = resetMessengerState;
        this.X = familyLogin;
        this.Y = skipAccountDeduplication;
        this.Z = nonce;
        this.D0 = codeChallengeMethod;
    }

    /** Whether any permission asked for is a publish permission. */
    public boolean d() {
        for (Object permission : this.w) {
            String name = (String) permission;
            if (name != null && (name.startsWith("publish") || name.startsWith("manage")
                    || OTHER_PUBLISH_PERMISSIONS.contains(name))) {
                return true;
            }
        }
        return false;
    }
}
