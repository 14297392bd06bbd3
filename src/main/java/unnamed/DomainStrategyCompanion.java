package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of DomainStrategy: hands out its generated serializer, DomainStrategySerializer.
 */
public final class DomainStrategyCompanion {
    public final KSerializer serializer() {
        return DomainStrategySerializer.INSTANCE;
    }
}
