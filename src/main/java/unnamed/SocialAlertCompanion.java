/*
 * Companion that returns the shared SocialAlertSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SocialAlertCompanion {

    public final KSerializer serializer() {
        return SocialAlertSerializer.INSTANCE;
    }
}
