package unnamed

import com.android.billingclient.api.Purchase

/**
 * The transactions of one store platform that StoreQueryTask loads, as the payload of
 * getAllTransactions (every purchase the store holds), getCurrentTransactions (the purchased ones)
 * and getUnfinishedTransactions (purchased but not finished yet). Google Play reads them from the Play
 * billing client; a platform without a store here is not implemented, as UnsupportedDataSource.
 */
class StoreTransactions(private val store: StoreKey) {
    private suspend fun purchases(): List<Purchase> {
        if (store != StoreKey.GOOGLE) {
            throw NotImplementedError("An operation is not implemented: no store for platform ${store.code}")
        }
        BillingManager.connect(10)
        return fetchAllPurchases(BillingManager.getBillingClient())
    }

    private fun payload(purchases: List<Purchase>): ListPayload =
        ListPayload(null, purchases.map { BillingProductMapper.toTransactionInfo(it, false) })

    suspend fun loadAll(): ListPayload = payload(purchases())

    suspend fun loadCurrent(): ListPayload = payload(purchases().filter { it.purchaseState == 1 })

    suspend fun loadPending(): ListPayload = payload(purchases().filter { it.purchaseState == 1 && !it.isAcknowledged })
}
