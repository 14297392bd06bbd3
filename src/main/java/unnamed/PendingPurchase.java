package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public final class PendingPurchase
{
    public final PurchaseRequest entry;
    public final ProductDetails callback;
    public final String key;
    public final long createdAt;
    
    public PendingPurchase(final PurchaseRequest entry, final ProductDetails callback, final String key) {
        this.createdAt = System.currentTimeMillis();
        this.entry = Objects.requireNonNull(entry);
        this.callback = callback;
        this.key = Objects.requireNonNull(key);
    }
}
