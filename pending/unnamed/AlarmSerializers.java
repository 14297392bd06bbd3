/*
 * Returns the shared AlarmSerializer instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AlarmSerializers {
    public final KSerializer serializer() {
        return AlarmSerializer.INSTANCE;
    }
}
