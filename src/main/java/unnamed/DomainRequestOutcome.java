/*
 * Enum of three request outcomes whose serializer encodes each constant by name through an
 * EnumSerializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

@Serializable
public enum DomainRequestOutcome {
    SUCCESS,
    HTTP_FAILURE,
    NETWORK_FAILURE;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final DomainRequestOutcomeCompanion Companion = new DomainRequestOutcomeCompanion();
    /**
     * Lazy holder in PUBLICATION mode, so concurrent first calls may each run the supplier, but
     * only one result is kept.
     */
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DomainRecordSerializerSupplier(16));

    private static KSerializer createSerializer() {
        DomainRequestOutcome[] value = values();
        return new EnumSerializer("com.netviewtech.sdk.domain.DomainRequestOutcome", value);
    }
    
    /**
     * Builds a new EnumSerializer on every call, from values() in declaration order.
     */
    public static KSerializer serializer() {
        return createSerializer();
    }
}
