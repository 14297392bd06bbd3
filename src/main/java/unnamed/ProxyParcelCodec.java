package unnamed;

/**
 * The parcel codec of the Play services proxies. Proxies read a before decoding a reply so the
 * codec class is loaded first; a counts nothing else.
 */
public final class ProxyParcelCodec {
    public static int a;

    private ProxyParcelCodec() {
    }
}
