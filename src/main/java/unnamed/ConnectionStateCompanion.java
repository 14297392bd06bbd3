package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of ConnectionState: gives its cached enum serializer. */
public final class ConnectionStateCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ConnectionState.$cachedSerializer$delegate.getValue();
    }
}
