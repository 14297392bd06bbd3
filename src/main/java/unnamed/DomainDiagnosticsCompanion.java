package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DomainDiagnostics: gives its serializer, DomainDiagnosticsSerializer. */
public final class DomainDiagnosticsCompanion {
    public final KSerializer serializer() {
        return DomainDiagnosticsSerializer.INSTANCE;
    }
}
