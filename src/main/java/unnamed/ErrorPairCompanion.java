/*
 * Supplies the one shared ErrorPairSerializer.INSTANCE whenever a serializer is asked for.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ErrorPairCompanion {
    public final KSerializer serializer() {
        return ErrorPairSerializer.INSTANCE;
    }
}
