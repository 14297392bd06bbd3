/*
 * Completes, lists and restores Google Play Billing purchases, and looks up product details, by
 * wrapping the client's async callbacks in suspending functions. Each query or finish call
 * suspends until the callback object it is given resumes its continuation. Products are split into
 * lifetime ones, handled as the "inapp" type and consumed, and the rest, handled as "subs" and
 * acknowledged. restorePurchases ties it together: it fetches both types, then runs
 * finishTransaction on each purchased, unacknowledged purchase that carries an account id.
 */
package unnamed

import android.icu.util.Currency
import com.android.billingclient.api.AccountIdentifiers as ObfuscatedIds
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Built on first use. The JvmName lets Java callers reach it as getLogger().
 */
@get:JvmName("getLogger")
val log by lazy { BillingLogger("BillingPurchases") }

suspend fun finishTransaction(client: BillingClient, purchase: Purchase): Any? {
    // If any one of the purchase's products counts as lifetime, the whole purchase is consumed
    // rather than acknowledged.
    val shouldConsume = purchase.products.any(BillingProductMapper::isLifetimeProduct)
    log.info(
        "FinishTransaction: products=${purchase.products}, state:${getPurchaseState(purchase)}, order:${purchase.orderId}, " +
                "isConsumable=$shouldConsume, ack:${purchase.isAcknowledged}, subId=${getObfuscatedAccountId(purchase)}"
    )
    // Lifetime products are consumed, everything else is acknowledged
    if (shouldConsume) {
        val orderId = purchase.orderId
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")).build()
        // The consume branch is checked before isAcknowledged, so an already acknowledged lifetime
        // purchase is still consumed. The result is whatever ConsumePurchaseCallback resumes with.
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
            }
            client.consumeAsync(params, ConsumePurchaseCallback(orderId, purchase, continuation))
        }
    }
    val orderId = purchase.orderId
    if (!purchase.isAcknowledged) {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
            }
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")).build()
            client.acknowledgePurchase(params, AcknowledgeCallback(orderId, purchase, continuation))
        }
    } else {
        log.info("FinishTransaction: Purchase already acknowledged $orderId")
        // Nothing is sent to the client here; true is returned straight away.
        return true
    }
}

/**
 * The two queries run one after the other, and in-app results come before subscription results in
 * the list.
 */
suspend fun fetchAllPurchases(client: BillingClient): List<Purchase> {
    val inApp = queryPurchasesByType(client, "inapp")
    @Suppress("UNCHECKED_CAST")
    return (inApp as List<Purchase>) + (queryPurchasesByType(client, "subs") as List<Purchase>)
}

/**
 * The result is untyped because it is whatever PurchasesQueryCallback resumes the continuation
 * with.
 */
suspend fun queryPurchasesByType(client: BillingClient, type: String): Any? =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
        }
        val isSubs = type == "subs"
        if (isSubs && !type.equals("subs")) {
            throw IllegalArgumentException("includeSuspendedSubscriptions is only supported for subscription purchases")
        }
        val listener = PurchasesQueryCallback(
            continuation
        )
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), listener)
    }

/**
 * The numbers match the Play Billing purchase state values. Any other value goes to
 * HashCombiner.concat with the "UNKNOWN:" prefix.
 */
fun getPurchaseState(purchase: Purchase): String = when (purchase.purchaseState) {
    0 -> "UNSPECIFIED_STATE"
    1 -> "PURCHASED"
    2 -> "PENDING"
    else -> HashCombiner.concat(purchase.purchaseState, "UNKNOWN:")
}

fun getObfuscatedAccountId(purchase: Purchase): String? {
    // Both keys are read with optString, and the account id half of the built ids is returned.
    val obj = purchase.c
    val accountId = obj.optString("obfuscatedAccountId")
    val profileId = obj.optString("obfuscatedProfileId")
    val ids = if (accountId == null && profileId == null) null else ObfuscatedIds(accountId, profileId)
    return ids?.obfuscatedAccountId
}

fun getCurrencySymbol(currencyCode: String): String? = try {
    // The symbol is always rendered for Locale.US, not for the device locale. Any exception from
    // the lookup is logged and gives null.
    Currency.getInstance(currencyCode).getSymbol(Locale.US)
} catch (exception: Exception) {
    log.error("Failed to get currency symbol for code: $currencyCode, error: ${exception.message}")
    null
}

suspend fun queryProductDetails(client: BillingClient, productIds: Set<String>): Any {
    val lifetimeIds = mutableSetOf<String>()
    val subscriptionIds = mutableSetOf<String>()
    // Each id goes to exactly one set. For example, if isLifetimeProduct is true for one of two
    // ids, that id is queried as "inapp" and the other as "subs".
    for (id in productIds) {
        if (BillingProductMapper.isLifetimeProduct(id)) {
            lifetimeIds.add(id)
        } else {
            subscriptionIds.add(id)
        }
    }
    val inApp = queryProductDetailsByType(client, lifetimeIds, "inapp")
    return (inApp as List<*>) + (queryProductDetailsByType(client, subscriptionIds, "subs") as List<*>)
}

suspend fun queryProductDetailsByType(client: BillingClient, productIds: Set<String>, productType: String): Any? =
    suspendCancellableCoroutine { continuation ->
        if (productIds.isEmpty()) {
            log.warn("Product: productIds is empty!")
            continuation.resume(emptyList<Any>())
            return@suspendCancellableCoroutine
        }
        continuation.invokeOnCancellation {
        }
        val params = QueryProductDetailsParams.newBuilder()
        // Every product in one request gets the same productType.
        val paramsList = productIds.map { id ->
            val builder = QueryProductDetailsParams.Product.newBuilder()
            builder.setProductId(id)
            builder.setProductType(productType)
            builder.build()
        }
        params.setProductList(paramsList)
        client.queryProductDetailsAsync(params.build(), ProductDetailsQueryCallback(productType, continuation))
    }

suspend fun restorePurchases(client: BillingClient): Boolean {
    return try {
        val purchases = fetchAllPurchases(client)
        for ((index, purchase) in purchases.withIndex()) {
            // A state of 1 means PURCHASED, so pending and unspecified purchases, and those
            // already acknowledged, are skipped.
            if (purchase.purchaseState == 1 && !purchase.isAcknowledged) {
                val obfuscatedId = getObfuscatedAccountId(purchase)
                if (obfuscatedId != null && obfuscatedId.isNotEmpty()) {
                    try {
                        // The index is zero based, so the first of three purchases logs as [0/3].
                        log.info(
                            "RestorePurchases: Restored purchase [${index}/${purchases.size}]: " +
                                    "products=${purchase.products}, token=${purchase.purchaseToken}, subId=${getObfuscatedAccountId(purchase)}"
                        )
                        // The return value is ignored. A failure here is logged, and the loop goes
                        // on to the next purchase.
                        finishTransaction(client, purchase)
                    } catch (exception: Exception) {
                        log.error(
                            "RestorePurchases: Failed to finish restored purchase: products=${purchase.products}, " +
                                    "token=${purchase.purchaseToken}, subId=${getObfuscatedAccountId(purchase)}, " +
                                    "error=${exception.stackTraceToString()}"
                        )
                    }
                }
            }
        }
        // True only means the fetch succeeded, even if some purchases failed to finish. False
        // means the fetch itself threw.
        true
    } catch (exception: Exception) {
        log.error("RestorePurchases: failed to fetch purchases: ${exception.message}")
        false
    }
}
