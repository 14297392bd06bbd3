package unnamed;

/**
 * Token refresh result (AuthManager.refreshCredential): the stored credential was refreshed less than
 * 2000 ms ago, so it is kept as is and returned.
 */
public final class StillValid extends BasePolicyHolder {

    public final SignResult credential;

    public StillValid(SignResult credential) {
        super(credential, true);
        this.credential = credential;
    }

    @Override
    public final SignResult getPolicy() {
        return credential;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof StillValid && credential.equals(((StillValid) other).credential));
    }

    @Override
    public final int hashCode() {
        return credential.hashCode();
    }

    @Override
    public final String toString() {
        return "StillValid(credential=" + credential + ")";
    }
}
