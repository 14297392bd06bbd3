/*
 * Lists the endpoint kinds as a serializable enum. It keeps a cached entries list and a lazily
 * built kotlinx EnumSerializer under a fixed serial name.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

@Serializable
public enum DomainEndpointKind {
    LOCAL_WEB,
    API2,
    LOCAL_API2,
    CENTRAL_WEB,
    CAPI2,
    CAPI3;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final DomainEndpointKindCompanion Companion = new DomainEndpointKindCompanion();
    /**
     * In PUBLICATION mode, racing first callers may each run the supplier, but all readers see one
     * published serializer.
     */
    static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumSerializerSupplier(13));

    private static final KSerializer buildSerializer() {
        DomainEndpointKind[] kinds = values();
        // The serial name is a fixed string, so renaming this enum or its package leaves the
        // encoded type name unchanged.
        return new EnumSerializer("com.netviewtech.sdk.domain.DomainEndpointKind", kinds);
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
