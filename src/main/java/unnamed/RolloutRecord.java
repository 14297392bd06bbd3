package unnamed;

/**
 * One rollout assignment as the crash reporter keeps it: the rollout and variant ids, the parameter
 * key and value (the value capped at 256 characters by the caller), and the template version.
 */
public final class RolloutRecord {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutRecord(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutRecord)) {
            return false;
        }
        RolloutRecord other = (RolloutRecord) obj;
        return this.rolloutId.equals(other.rolloutId) && this.parameterKey.equals(other.parameterKey)
                && this.parameterValue.equals(other.parameterValue) && this.variantId.equals(other.variantId)
                && this.templateVersion == other.templateVersion;
    }

    @Override
    public int hashCode() {
        int h = this.rolloutId.hashCode();
        h = h * 31 + this.parameterKey.hashCode();
        h = h * 31 + this.parameterValue.hashCode();
        h = h * 31 + this.variantId.hashCode();
        return h * 31 + Long.hashCode(this.templateVersion);
    }
}
