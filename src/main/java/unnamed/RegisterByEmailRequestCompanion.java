/*
 * Returns the serializer held in RegisterByEmailRequestSerializerRef.INSTANCE for
 * RegisterByEmailRequest values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RegisterByEmailRequestCompanion {

    public final KSerializer serializer() {
        return RegisterByEmailRequestSerializerRef.INSTANCE;
    }
}
