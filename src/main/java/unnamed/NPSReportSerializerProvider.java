/*
 * Returns the shared NPSReportSerializer instance as the serializer for its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NPSReportSerializerProvider {
    public final KSerializer serializer() {
        return NPSReportSerializer.INSTANCE;
    }
}
