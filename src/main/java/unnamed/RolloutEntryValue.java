package unnamed;

/**
 * One rollout assignment: the rollout and variant ids, the parameter key and value it sets, and the
 * template version it came with. Assignments are kept in sets, so equality and hash cover every
 * field.
 */
public final class RolloutEntryValue extends RolloutEntry {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutEntryValue(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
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
        if (!(obj instanceof RolloutEntryValue)) {
            return false;
        }
        RolloutEntryValue other = (RolloutEntryValue) obj;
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

    @Override
    public String toString() {
        return "RolloutEntryValue{rolloutId=" + this.rolloutId + ", parameterKey=" + this.parameterKey
                + ", parameterValue=" + this.parameterValue + ", variantId=" + this.variantId
                + ", templateVersion=" + this.templateVersion + "}";
    }
}
