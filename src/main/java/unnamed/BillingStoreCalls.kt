package unnamed

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/*
 * The store side of nv_payment_manager's calls (BillingPluginCalls.kt), by the platform the call
 * names. Google Play runs the app's Play billing code; a platform without a store here is
 * UnsupportedDataSource's: its operations are not implemented.
 */

private fun unsupported(key: StoreKey): Nothing =
    throw NotImplementedError("An operation is not implemented: no store for platform ${key.code}")

/**
 * canMakePayment (check 0), isSignedIn (1) and showSignInPage (2). On Google Play the device's Play
 * account is the store account: the store can pay, and is signed in, once the billing client
 * connects (a failed connection throws, which the caller answers with 0); Play has no sign-in page
 * of its own to show.
 */
suspend fun checkPlatformAuth(plugin: BillingPlugin, key: StoreKey, platform: String?, check: Int): Int {
    if (key != StoreKey.GOOGLE) unsupported(key)
    if (check == 2) {
        BillingLogger.debug(plugin.fkbLogger, "showSignInPage: $platform has no sign-in page")
        return 0
    }
    BillingManager.connect(10)
    return 1
}

/** fetchProducts: the store's details of the requested products (ProductsFetchTask on Google Play). */
suspend fun CoroutineScope.fetchProductsOnIo(key: StoreKey, request: ProductQueryRequest): ProductsPayload {
    if (key != StoreKey.GOOGLE) unsupported(key)
    return ProductsFetchTask(request.productIds.toSet()).run()
}

/** finishTransaction: acknowledges or consumes the purchase (FinishTransactionTask on Google Play). */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.finishTransactionOnIo(key: StoreKey, productId: String, transactionId: String): Boolean {
    if (key != StoreKey.GOOGLE) unsupported(key)
    val finish = FinishTransactionTask(productId, transactionId, null, 17) as suspend CoroutineScope.() -> Any?
    return finish.invoke(this) as Boolean
}

/** getAllTransactions (type 0), getCurrentTransactions (1), getUnfinishedTransactions (2): StoreQueryTask. */
suspend fun queryStoreTransactions(key: StoreKey, type: Int): ListPayload {
    if (key != StoreKey.GOOGLE) unsupported(key)
    return StoreQueryTask(type, key).run() as ListPayload
}

/**
 * purchaseProduct: launches the Play purchase flow for a product whose details the store has listed
 * (PurchaseFlowLauncher.purchase) over the activity the plugin is attached to.
 */
suspend fun purchaseProductOnIo(key: StoreKey, request: PurchaseRequest): PurchaseResult {
    if (key != StoreKey.GOOGLE) unsupported(key)
    val details = BillingManager.productsLock.withLock { BillingManager.products[request.productId] } as ProductDetails?
        ?: throw ApiResultCode.InvalidParam.generateException("No product details for ${request.productId}, fetch the products first")
    val activity: Activity = SdkContext.activityRef.get()
        ?: throw IllegalStateException("No activity to show the purchase flow")
    return PurchaseFlowLauncher().purchase(request.productId, request, details, activity)
}

/**
 * restorePurchases: finishes each purchase the store holds that is not acknowledged yet
 * (BillingPurchases.restorePurchases). null when every purchase was read, else why not.
 */
suspend fun restorePurchasesOnIo(key: StoreKey, accountToken: String?): String? {
    if (key != StoreKey.GOOGLE) unsupported(key)
    return if (restorePurchases(BillingManager.getBillingClient())) null else "Restore purchases failed: the store's purchases could not be read"
}
