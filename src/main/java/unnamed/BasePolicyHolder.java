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
}
