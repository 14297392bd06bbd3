package unnamed;

/** Temporary cloud (STS) credentials: key id, secret, session token and when they expire (epoch ms). */
public class BaseCredentials {
    public final String accessKeyId;
    public final String secretKey;
    public final String sessionToken;
    public final Long expiration;

    public BaseCredentials(String accessKeyId, String secretKey, String sessionToken, Long expiration) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
        this.expiration = expiration;
    }

    /** True once the expiry time has passed (credentials without an expiry never expire). */
    public boolean isExpired(long nowMillis) {
        return expiration != null && nowMillis >= expiration;
    }

    @Override
    public String toString() {
        return "BaseCredentials(accessKeyId=" + accessKeyId + ", expiration=" + expiration + ")";
    }
}
