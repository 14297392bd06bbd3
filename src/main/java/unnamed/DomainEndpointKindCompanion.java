package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DomainEndpointKind. */
public final class DomainEndpointKindCompanion {
    /** Returns the serializer DomainEndpointKind keeps, built once on first use. */
    public final KSerializer serializer() {
        return (KSerializer) DomainEndpointKind.$cachedSerializer$delegate.getValue();
    }
}
