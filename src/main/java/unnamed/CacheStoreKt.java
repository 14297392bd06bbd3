package unnamed;

import java.util.LinkedHashMap;

/** Shared state of the billing store: its cache and the billing plugin that set itself up last. */
public final class CacheStoreKt {
    public static final LinkedHashMap cache = new LinkedHashMap();
    public static volatile BillingPlugin plugin;

    private CacheStoreKt() {
    }
}
