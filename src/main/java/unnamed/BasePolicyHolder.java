package unnamed;

/**
 * Both fields are final and fixed at construction. getPolicy returns the stored reference.
 */
public abstract class BasePolicyHolder {

    public final SignResult policy;
    public final boolean enabled;

    public BasePolicyHolder(SignResult policy, boolean enabled) {
        this.policy = policy;
        this.enabled = enabled;
    }

    public SignResult getPolicy() {
        return policy;
    }

    /**
     * The result code of a token refresh that ended in this state (AuthManager.refreshToken): OK while
     * a credential is held, UnknownException when the refresh failed and logged the user out
     * (StatusHolder.UNKNOWN), UserHasNeverLogin when no credential is stored.
     */
    public int code() {
        if (enabled) {
            return ApiResultCode.OK.getValue();
        }
        return this == StatusHolder.UNKNOWN ? ApiResultCode.UnknownException.getValue() : ApiResultCode.UserHasNeverLogin.getValue();
    }
}
