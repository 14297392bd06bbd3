/*
 * Returns the shared A4xDoAlarmRequestSerializer singleton whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AccountSerializerProvider {
    public final KSerializer serializer() {
        return A4xDoAlarmRequestSerializer.INSTANCE;
    }
}
