/*
 * Returns DurationNanosSerializer.INSTANCE as the serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DomainRulesSerializers {
    public final KSerializer serializer() {
        return DurationNanosSerializer.INSTANCE;
    }
}
