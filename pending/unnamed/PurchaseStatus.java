package unnamed;

import java.lang.annotation.Annotation;

@zi8
public enum PurchaseStatus {
    SUCCESS(0),
    CANCELLED(1),
    PENDING(2),
    ERROR(3);
    
    private static final ns3 ENTRIES;
    public static final PurchaseStatusCompanion Companion = new PurchaseStatusCompanion();
    static final lb6 cachedSerializerDelegate;
    private final int value;

    static {
        ENTRIES = uub.a(values());
        cachedSerializerDelegate = sw6.a(vb6.PUBLICATION, new LazySerializerProvider(2));
    }

    PurchaseStatus(int i) {
        this.value = i;
    }

    private static final n56 _init_$_anonymous_() {
        return xub.a("com.netviewtech.sdk.payment.KtPurchaseStatus", values(),
                new String[]{"success", "cancelled", "pending", "error"}, new Annotation[][]{null, null, null, null});
    }

    public static n56 createSerializer() {
        return _init_$_anonymous_();
    }

    public static ns3 getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
