package unnamed;

import com.amazonaws.auth.AWSSessionCredentials;

/**
 * {@link AWSSessionCredentials} backed by the values held in {@link BaseCredentials}.
 */

public final class SessionCredentials
        extends BaseCredentials
        implements AWSSessionCredentials {
    /**
     * The session token, the access key id and the secret key, all held by
     * BaseCredentials.
     */
    @Override
    public final String getSessionToken() {
        return this.sessionToken;
    }

    @Override
    public final String getAWSAccessKeyId() {
        return this.accessKeyId;
    }

    @Override
    public final String getAWSSecretKey() {
        return this.secretKey;
    }

    public SessionCredentials(String accessKeyId, String secretKey, String sessionToken, Long expiration) {
        super(accessKeyId, secretKey, sessionToken, expiration);
    }
}
