package unnamed;

/**
 * The endpoint a request was aimed at: its domain kind and the base URL used for it.
 */
public final class EndpointEntry {
    public final DomainEndpointKind kind;
    public final String baseUrl;

    public EndpointEntry(DomainEndpointKind kind, String baseUrl) {
        this.kind = kind;
        this.baseUrl = baseUrl;
    }

    @Override
    public String toString() {
        return "EndpointEntry(kind=" + kind + ", baseUrl=" + baseUrl + ")";
    }
}
