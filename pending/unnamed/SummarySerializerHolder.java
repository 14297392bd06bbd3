/*
 * Gives access to the shared SummarySerializer instance for kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SummarySerializerHolder {
    public final KSerializer serializer() {
        return SummarySerializer.INSTANCE;
    }
}
