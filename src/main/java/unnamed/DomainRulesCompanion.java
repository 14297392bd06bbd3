package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DomainRules: gives its serializer, DomainRulesSerializer. */
public final class DomainRulesCompanion {
    public final KSerializer serializer() {
        return DomainRulesSerializer.INSTANCE;
    }
}
