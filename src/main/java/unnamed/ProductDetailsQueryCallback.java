package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Hears the billing client's answer to a product details query of one product type
 * (queryProductDetailsByType) and resumes the waiting coroutine with the products' details, or with
 * the failure (code and message) when the query did not succeed.
 */
public final class ProductDetailsQueryCallback implements ProductDetailsResponseListener {
    private static final BillingLogger logger = new BillingLogger("BillingPurchases");

    public final String productType;
    public final CancellableContinuation continuation;

    public ProductDetailsQueryCallback(String productType, CancellableContinuation continuation) {
        this.productType = productType;
        this.continuation = continuation;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList) {
        if (result.getResponseCode() == 0) {
            BillingLogger.log(logger, "Product: " + productType + " count=" + productDetailsList.size());
            continuation.resumeWith(productDetailsList);
        } else {
            String message = "Product: query " + productType + " failed: code=" + result.getResponseCode() + ", msg=" + result.getDebugMessage();
            BillingLogger.error(logger, message);
            continuation.resumeWith(ResultKt.createFailure(new Exception(message)));
        }
    }
}
