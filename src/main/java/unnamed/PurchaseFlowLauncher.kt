package unnamed

import com.android.billingclient.api.ProductDetails as ProductDetailsHolder
import android.app.Activity

/**
 * purchaseProduct on Google Play: keeps the purchase as pending and launches the Play purchase flow
 * for it. (TaskCoroutine's purchase role, moved out of that merged class.)
 */
class PurchaseFlowLauncher {

    suspend fun purchase(s: String, w: PurchaseRequest, jx: ProductDetailsHolder, activity: Activity): PurchaseResult {
        val pending:PendingPurchase
        val j = BillingManager.pendingLock
        // If building the pending purchase or taking the lock fails, an error result is returned
        // with the lock not held.
        try {
            pending= PendingPurchase(w, jx, s)
            j.lock(null)
        }catch (e:Exception){
            return errorResult(e)
        }
        return try {
            try {
                BillingManager.pendingPurchases.put(s, pending)
            } finally {
                // Unlocked before launching the billing flow, so the lock is not held while the UI
                // runs.
                j.unlock(null)
            }
            val q= BillingManager.getBillingClient()
            val params=BillingManager.buildBillingFlowParams(pending)
            val c=q.launchBillingFlow(activity, params)
            // Billing response code 0 is OK and 1 is user-cancelled. Success only means the flow
            // started, so the result is PENDING.
            when(c.responseCode) {
                0 -> {
                    BillingLogger.info(unnamed.log, "PurchaseResult: flow launched successfully")
                    PurchaseResult(status = PurchaseStatus.PENDING, errorMessage = null)
                }
                1 -> {
                    BillingLogger.info(unnamed.log, "PurchaseResult: User cancelled purchase")
                    PurchaseResult(status = PurchaseStatus.CANCELLED, errorMessage = "User cancelled")
                }
                else ->{
                    val msg="PurchaseResult: failed to launch flow: code=${c.responseCode}, msg=${c.debugMessage}"
                    BillingLogger.error(unnamed.log, msg)
                    PurchaseResult(status = PurchaseStatus.ERROR, errorMessage = c.debugMessage)
                }
            }
        } catch (exception: Exception) {
            errorResult(exception)
        }
    }

    private fun errorResult(e:Exception):PurchaseResult{
        val msg="PurchaseResult: error: ${e.message}"
        BillingLogger.error(unnamed.log, msg)
        return PurchaseResult(status = PurchaseStatus.ERROR, errorMessage = e.message)
    }
}
