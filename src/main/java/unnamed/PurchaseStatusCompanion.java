package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of PurchaseStatus: gives its cached enum serializer. */
public final class PurchaseStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) PurchaseStatus.cachedSerializerDelegate.getValue();
    }
}
