@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.app.Application
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.netviewtech.sdk.http.NVHttpResponseException
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.net.URLConnection
import java.nio.channels.spi.AbstractSelector
import java.util.Collections
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation as KContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlin.createFailure as b98
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.coroutines.jvm.internal.SuspendLambda
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.nullable
import kotlinx.coroutines.sync.Mutex

/**
 * finishTransaction of the payment calls (BillingStoreCalls): finishes (consumes or acknowledges) the
 * purchase of a product and transaction. (Kind 17 of SuspendWorker3, moved out of that merged class.)
 */
class FinishTransactionTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    var stringArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    val capturedArg: Any?

    @JvmField
    var state: Any? = null

    /**
     * Used for kind 17.
     */
    constructor(second: Any?, captured: Any?, completion: KContinuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        secondArg = second
        capturedArg = captured
    }

    override fun create(value: Any?, continuation: KContinuation<*>): KContinuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as KContinuation<Any?>
        val target = capturedArg
        when (kind) {
            17 -> return FinishTransactionTask(secondArg as String?, target as String?, completion, 17)
            else -> throw IllegalStateException("FinishTransactionTask has no kind $kind")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as KContinuation<*>) as FinishTransactionTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            17 -> return updateMilestoneActionButton(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun updateMilestoneActionButton(result: Any?): Any? {
        val purchaseId = capturedArg as String?
        val productId = secondArg as String?
        val suspended = COROUTINE_SUSPENDED
        var finished = false
        var outcome = result
        var stage = label
        if (stage != 0 && stage != 1 && stage != 2 && stage != 3) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (stage == 0) {
            ResultChecks.throwOnFailure(outcome)
        }
        try {
            if (stage == 0 || stage == 1) {
                val lock: Mutex
                val id: String?
                if (stage == 0) {
                    lock = BillingManager.productsLock
                    state = lock
                    stringArg = productId
                    label = 1
                    // The product map is read under productsLock. The lock and id are saved so the
                    // label 1 resume can finish the read.
                    if (lock.d(this) === suspended) {
                        return suspended
                    }
                    id = productId
                } else {
                    id = stringArg as String?
                    lock = state as Mutex
                    ResultChecks.throwOnFailure(outcome)
                }
                val product: ProductDetails?
                try {
                    product = BillingManager.products[id] as ProductDetails?
                } finally {
                    // The lock is released before purchases are queried, and also when the lookup
                    // throws.
                    lock.f(null)
                }
                if (product == null) {
                    BillingLog.debug(BillingHelper.tag(), "FinishTransaction: no product found for id=" + productId)
                    // Without a product, no query is made and false is returned.
                    return false
                }
                val client = BillingManager.getBillingClient()
                val productType = product.productType
                state = null
                stringArg = null
                label = 2
                outcome = BillingHelper.queryPurchases(client, productType, this)
                if (outcome === suspended) {
                    return suspended
                }
                // stage becomes 2 so the matching below runs in this same pass when the query did
                // not suspend.
                stage = 2
            } else {
                ResultChecks.throwOnFailure(outcome)
            }
            if (stage == 2) {
                var match: Purchase? = null
                for (candidate in outcome as Iterable<*>) {
                    val purchase = candidate as Purchase
                    // A candidate must have an id equal to purchaseId, e() false, and a non-empty
                    // token. The first candidate found is the one finished.
                    if (purchase.a() != purchaseId || purchase.e()) {
                        continue
                    }
                    val token = BillingHelper.purchaseToken(purchase)
                    if (token != null && token.length != 0) {
                        match = purchase
                        break
                    }
                }
                if (match == null) {
                    BillingLog.error(BillingHelper.tag(), "FinishTransaction: no purchase id matched " + purchaseId + "!")
                    return finished
                }
                val client = BillingManager.getBillingClient()
                state = null
                stringArg = null
                label = 3
                outcome = BillingHelper.finishPurchase(client, match, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // A resume at label 3 arrives here directly with the finishPurchase result. Any
            // Exception is logged, and false is returned.
            finished = outcome as Boolean
        } catch (e: Exception) {
            BillingLog.error(BillingHelper.tag(), "FinishTransaction: error: " + e.message)
        }
        return finished
    }
}
