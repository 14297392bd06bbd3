/*
 * Returns BatteryState's serializer from its cached lazy delegate, created on first access.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BatteryStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) BatteryState.$cachedSerializer$delegate.getValue();
    }
}
