package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

/**
 * The purchase details read from the purchase history, keyed by product id: one-time products and
 * subscriptions apart.
 */
public final class PurchaseDetailsStore {
    private static final Map<String, JSONObject> IN_APP = new ConcurrentHashMap<>();
    private static final Map<String, JSONObject> SUBSCRIPTIONS = new ConcurrentHashMap<>();

    private PurchaseDetailsStore() {
    }

    public static Map<String, JSONObject> inAppPurchaseDetails() {
        return IN_APP;
    }

    public static Map<String, JSONObject> subscriptionPurchaseDetails() {
        return SUBSCRIPTIONS;
    }
}
