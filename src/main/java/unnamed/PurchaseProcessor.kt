package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation

/**
 * Completes purchases the store reports as updated: with an OK outcome each purchase goes to the
 * registered handlers; any other outcome completes nothing.
 */
object PurchaseProcessor {

    @JvmField val handlers: MutableList<(Any?) -> Unit> = CopyOnWriteArrayList()

    @JvmStatic
    fun completePurchases(outcome: BillingOutcome?, purchases: List<*>?, continuation: Continuation<Any?>): Any? {
        if (outcome == null || !outcome.isOk() || purchases == null) {
            return Unit
        }
        for (purchase in purchases) {
            for (handler in handlers) handler(purchase)
        }
        return Unit
    }
}
