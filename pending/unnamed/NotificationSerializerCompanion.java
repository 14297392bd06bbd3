/*
 * Hands out the single shared NotificationSerializer instance whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NotificationSerializerCompanion {
    public final KSerializer serializer() {
        return NotificationSerializer.INSTANCE;
    }
}
