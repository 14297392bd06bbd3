package unnamed;

import okhttp3.TlsVersion;

/**
 * Looks up a TLS version by its Java name ("TLSv1.3", ...): OkHttp's TlsVersion.forJavaName.
 */
public final class TlsVersionLookup {
    private TlsVersionLookup() {
    }

    public static TlsVersion a(String javaName) {
        return TlsVersion.Companion.forJavaName(javaName);
    }
}
