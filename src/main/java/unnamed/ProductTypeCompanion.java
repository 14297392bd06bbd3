package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ProductType: gives its enum serializer, built once on first use. */
public final class ProductTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ProductType.cachedSerializer.getValue();
    }
}
