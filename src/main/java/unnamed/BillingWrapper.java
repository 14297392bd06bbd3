package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A Play billing client reached only by reflection, for logging in-app purchases: the client, the
 * billing classes and the methods TaskDispatcher.createBillingWrapper found, and the classes'
 * SkuDetailsParams reflection. instance holds the wrapper built last; the three maps cache the
 * purchases, the purchase history and the SKU details read through it.
 */
public final class BillingWrapper {
    public static volatile BillingWrapper instance;
    public static final ConcurrentHashMap storedPurchases = new ConcurrentHashMap();
    public static final ConcurrentHashMap purchaseHistoryCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap skuDetailsCache = new ConcurrentHashMap();

    public final Object billingClient;
    public final Class billingClientClass;
    public final Class skuDetailsClass;
    public final Class purchaseHistoryRecordClass;
    public final Class skuDetailsListenerClass;
    public final Class purchaseHistoryListenerClass;
    public final Method skuDetailsOriginalJson;
    public final Method historyOriginalJson;
    public final Method querySkuDetailsAsync;
    public final Method queryPurchaseHistoryAsync;
    public final BillingReflection reflection;

    public BillingWrapper(Object billingClient, Class billingClientClass, Class skuDetailsClass,
            Class purchaseHistoryRecordClass, Class skuDetailsListenerClass, Class purchaseHistoryListenerClass,
            Method skuDetailsOriginalJson, Method historyOriginalJson, Method querySkuDetailsAsync,
            Method queryPurchaseHistoryAsync, BillingReflection reflection) {
        this.billingClient = billingClient;
        this.billingClientClass = billingClientClass;
        this.skuDetailsClass = skuDetailsClass;
        this.purchaseHistoryRecordClass = purchaseHistoryRecordClass;
        this.skuDetailsListenerClass = skuDetailsListenerClass;
        this.purchaseHistoryListenerClass = purchaseHistoryListenerClass;
        this.skuDetailsOriginalJson = skuDetailsOriginalJson;
        this.historyOriginalJson = historyOriginalJson;
        this.querySkuDetailsAsync = querySkuDetailsAsync;
        this.queryPurchaseHistoryAsync = queryPurchaseHistoryAsync;
        this.reflection = reflection;
    }

    /** The log tag of the wrapper's warnings. */
    public static String getTag() {
        return "InAppPurchaseBillingClientWrapper";
    }
}
