package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The store a payment call names by its "platform" argument (nv_payment_manager): Google Play, or a
 * platform this app has no store for (UnsupportedDataSource). code is the platform string the
 * Flutter side sends; ProtocolTypeCompanion.fromCode maps an unknown one to UNSUPPORTED.
 */
public enum StoreKey {
    GOOGLE("google"),
    UNSUPPORTED("unsupported");

    public static final ProtocolTypeCompanion Companion = new ProtocolTypeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("unnamed.StoreKey", values()));

    private final String code;

    StoreKey(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static StoreKey fromCode(String code) {
        return ProtocolTypeCompanion.fromCode(code);
    }
}
