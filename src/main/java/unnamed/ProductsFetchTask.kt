package unnamed

import com.android.billingclient.api.ProductDetails as ProductDetailsHolder

/**
 * fetchProducts on Google Play: connects the billing client, queries the details of the products,
 * keeps each one in BillingManager and answers them as the app's ProductInfo list (or the error).
 * (Kind 1 of SuspendTask2, moved out of that merged class.)
 */
class ProductsFetchTask(private val productIds: Set<String>) {
    suspend fun run(): ProductsPayload {
        BillingManager.connect(10)
        try {
            val iterable = productIds
            val products = queryProductDetails(BillingManager.getBillingClient(), iterable) as List<ProductDetailsHolder>
            products.forEachIndexed { index, product ->
                BillingProductMapper.logProductDetails((product as ProductDetailsHolder), index)
            }
            return ProductsPayload(null, BillingProductMapper.convertProducts(products, BillingManager::storeValue))
        } catch (e: Exception) {
            val logger = unnamed.log
            BillingLogger.error(logger, "Product: query products error: ${e.message}")
            return ProductsPayload(e.message, emptyList())
        }
    }
}
