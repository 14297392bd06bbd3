package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlin.coroutines.Continuation

/**
 * Hears the billing client's answer to a purchases query (queryPurchasesByType) and resumes the
 * waiting coroutine with the purchases, or with the failure. (ProxyHandler's onPurchasesResult role,
 * moved out of that merged class.)
 */
class PurchasesQueryCallback(
    private val continuation: Continuation<List<Purchase>>,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        val logger = log
        continuation.let {
            // Code 0 resumes the continuation with the list. Any other code resumes it with an
            // Exception carrying the code and message. Either way it is resumed once per call.
            if (billingResult.a == 0) {
                BillingLogger.log(logger, "PurchaseList: count=${purchases.size}")
                purchases.forEachIndexed { index, purchase ->
                    BillingLogger.log(
                        logger,
                        "PurchaseList[$index/${purchases.size}]: products=${purchase.products}, state=${getPurchaseState(purchase)}, time:${purchase.purchaseTime}, subId:${getObfuscatedAccountId(purchase)}/${purchase.accountIdentifiers?.obfuscatedProfileId}, isAcknowledged:${purchase.isAcknowledged}, isAutoRenewing:${purchase.isAutoRenewing}, token:${purchase.purchaseToken}, signature:${purchase.signature}, packageName:${purchase.packageName}, pendingPurchaseUpdate:${purchase.pendingPurchaseUpdate?.purchaseToken}, skus:${purchase.skus}.",
                    )
                }
                Result.success(purchases)
            } else {
                val msg = "PurchaseList: code=${billingResult.a}, list.size=${purchases.size}, msg=${billingResult.c}"
                BillingLogger.error(logger, msg)
                Result.failure(
                    Exception(msg),
                )
            }.also { result -> it.resumeWith(result) }
        }
    }}
