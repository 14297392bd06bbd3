package unnamed;

import java.util.Objects;

/**
 * Token refresh result (AuthManager.refreshCredential): the stored credential changed while the refresh
 * ran (another login or a logout), so the refresh is dropped and the credential now stored is returned;
 * it is null when the user was logged out meanwhile.
 */
public final class Replaced extends BasePolicyHolder {

    public final SignResult credential;

    public Replaced(SignResult credential) {
        super(credential, credential != null);
        this.credential = credential;
    }

    @Override
    public final SignResult getPolicy() {
        return credential;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Replaced && Objects.equals(credential, ((Replaced) other).credential));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(credential);
    }

    @Override
    public final String toString() {
        return "Replaced(credential=" + credential + ")";
    }
}
