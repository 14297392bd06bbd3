package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DomainRequestOutcome. */
public final class DomainRequestOutcomeCompanion {
    /** Returns the serializer DomainRequestOutcome keeps, built once on first use. */
    public final KSerializer serializer() {
        return (KSerializer) DomainRequestOutcome.cachedSerializerDelegate.getValue();
    }
}
