/*
 * Returns the shared serializer instance for the merge-account response type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return MergeFacebookAccountResponseSerializer.INSTANCE;
    }
}
