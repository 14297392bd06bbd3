/*
 * Returns the shared ListUserCollectionSummarySerializer instance; no new serializer is created.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListUserCollectionSummaryCompanion {

    public final KSerializer serializer() {
        return ListUserCollectionSummarySerializer.INSTANCE;
    }

}
