/*
 * Two shared holders, DEFAULT and UNKNOWN, both passing a null token and false to
 * BasePolicyHolder.
 */
package unnamed;

public final class StatusHolder extends BasePolicyHolder {
    public static final StatusHolder DEFAULT = new StatusHolder(null, false);
    public static final StatusHolder UNKNOWN = new StatusHolder(null, false);

    public StatusHolder(SignResult accessToken, boolean hasAllBetas) {
        super(accessToken, hasAllBetas);
    }
}
