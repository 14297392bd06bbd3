/*
 * Purchase outcomes with int values 0 to 3, serialized by kotlinx.serialization under lowercase
 * names, such as "pending" for PENDING.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum PurchaseStatus {
    SUCCESS(0),
    CANCELLED(1),
    PENDING(2),
    ERROR(3);
    
    private static final EnumEntries ENTRIES;
    public static final PurchaseStatusCompanion Companion = new PurchaseStatusCompanion();
    static final Lazy cachedSerializerDelegate;
    private final int value;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
        // The serializer delegate is created lazily on first use; in PUBLICATION mode racing
        // threads may each build one, but all of them see a single stored result.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider(2));
    }

    PurchaseStatus(int i) {
        this.value = i;
    }

    private static final KSerializer _init_$_anonymous_() {
        // Names pair with values() by position, so reordering the constants without reordering
        // this array would serialize them under the wrong names.
        return xub.a("com.netviewtech.sdk.payment.KtPurchaseStatus", values(),
                new String[]{"success", "cancelled", "pending", "error"}, new Annotation[][]{null, null, null, null});
    }

    public static KSerializer createSerializer() {
        return _init_$_anonymous_();
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
