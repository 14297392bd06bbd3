/*
 * Gives callers the single shared BirdDataSummaryRequestSerializer instance instead of a new one
 * each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BirdDataSummaryRequestCompanion {

    public final KSerializer serializer() {
        return BirdDataSummaryRequestSerializer.INSTANCE;
    }
}
