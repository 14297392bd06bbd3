package unnamed;

import com.amazonaws.auth.AWSSessionCredentials;

/**
 * {@link AWSSessionCredentials} backed by the values held in {@link BaseCredentials}.
 */

public final class SessionCredentials
        extends BaseCredentials
        implements AWSSessionCredentials {
    /**
     * a returns the session token, b the access key id and c the secret key, all held by
     * BaseCredentials.
     */
    @Override
    public final String a() {
        return this.sessionToken;
    }

    @Override
    public final String b() {
        return this.accessKeyId;
    }

    @Override
    public final String c() {
        return this.secretKey;
    }

    public SessionCredentials(String accessKeyId, String secretKey, String sessionToken, Long expiration) {
        super(accessKeyId, secretKey, sessionToken, expiration);
    }
}
