package unnamed

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * The app's Google Play store manager: it holds the Play billing client (built by ServiceFactory2
 * kind 21 with this manager as its purchase listener), connects it, keeps the product details the
 * store listed (by product, base-plan and offer id) and the purchases whose flow is running, builds
 * a purchase flow's parameters, and reports the purchases a flow made on nv_payment_manager_event.
 */
object BillingManager : PurchasesUpdatedListener {
    private val logger = BillingLogger("BillingManager")

    /** Guards [products]. */
    @JvmField
    val productsLock = Mutex()

    /** The store's product details by id (product id, base-plan id), as fetchProducts listed them. */
    @JvmField
    val products = LinkedHashMap<String, ProductDetails>()

    /** Guards [pendingPurchases]. */
    @JvmField
    val pendingLock = Mutex()

    /** The purchases whose flow was launched and has not reported back, by product id. */
    @JvmField
    val pendingPurchases = LinkedHashMap<String, PendingPurchase>()

    private val client = lazy(BillingClientFactory())

    /** The application context the billing client is built with. */
    @JvmStatic
    fun getContext(): Context = SdkContext.getContext()

    /** The Play billing client, built on first use. */
    @JvmStatic
    fun getBillingClient(): BillingClient = client.value as BillingClient

    /**
     * Connects the billing client unless it is ready, trying at most [maxAttempts] times; throws when
     * no attempt connects.
     */
    @JvmStatic
    suspend fun connect(maxAttempts: Int) {
        val billingClient = getBillingClient()
        var attempt = 0
        while (!billingClient.isReady) {
            attempt++
            val result = suspendCancellableCoroutine<BillingResult> { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (continuation.isActive) continuation.resume(billingResult)
                    }

                    override fun onBillingServiceDisconnected() {
                        logger.warn("Billing: service disconnected")
                        if (continuation.isActive) continuation.resume(BillingResult(-1, "Service disconnected"))
                    }
                })
            }
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                logger.info("Billing: connected")
                return
            }
            val message = "Billing: connection failed [$attempt/$maxAttempts]: code=${result.responseCode}, msg=${result.debugMessage}"
            logger.error(message)
            if (attempt >= maxAttempts) {
                throw IllegalStateException(message)
            }
        }
    }

    /** Keeps the details of one product under [key] (fetchProducts' callback for each id it lists). */
    suspend fun storeValue(key: String, value: ProductDetails) {
        productsLock.withLock { products[key] = value }
    }

    /**
     * The purchase flow's parameters for a pending purchase: the product's details, the offer token of
     * the requested base plan and offer (subscriptions), and the account token the purchase is tied to.
     */
    @JvmStatic
    fun buildBillingFlowParams(pending: PendingPurchase): BillingFlowParams {
        val request = pending.entry
        val details = pending.callback
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        val offers = details.subscriptionOfferDetails
        if (offers != null) {
            val offer = offers.firstOrNull { it.basePlanId == request.basePlanId && it.offerId == request.offerId }
                ?: throw IllegalArgumentException(
                    "No offer ${request.basePlanId}/${request.offerId} for product ${request.productId}"
                )
            productParams.setOfferToken(offer.offerToken)
        }
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build()))
        if (request.appAccountToken != null) {
            flowParams.setObfuscatedAccountId(request.appAccountToken)
        }
        return flowParams.build()
    }

    /** The billing client's report of a purchase flow; handled off the caller's thread. */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
            handlePurchasesUpdated(billingResult, purchases)
        }
    }

    /**
     * Reports each purchase a flow made as an updated transaction, dropping its pending purchase; a
     * flow that failed or was cancelled is reported as a transactions error.
     */
    @JvmStatic
    @JvmName("onPurchasesUpdated")
    suspend fun handlePurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val code = billingResult.responseCode
        if (code != BillingClient.BillingResponseCode.OK || purchases == null) {
            val message = if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
                "User cancelled"
            } else {
                "PurchasesUpdated: code=$code, msg=${billingResult.debugMessage}"
            }
            logger.warn(message)
            TransactionEventReporter(StoreKey.GOOGLE).reportTransactionsError(message, null)
            return
        }
        for ((index, purchase) in purchases.withIndex()) {
            logger.info(
                "PurchasesUpdated[$index/${purchases.size}]: products=${purchase.products}, " +
                    "state=${getPurchaseState(purchase)}, order:${purchase.orderId}"
            )
            pendingLock.withLock {
                for (productId in purchase.products) {
                    pendingPurchases.remove(productId)
                }
            }
            sendTransactionUpdated(BillingProductMapper.toTransactionInfo(purchase, true))
        }
    }

    /** Sends one updated transaction (event type 0) to the billing plugin that set itself up. */
    private fun sendTransactionUpdated(transaction: TransactionInfo) {
        val plugin = CacheStoreKt.plugin ?: return
        try {
            val event = PaymentTransactionUpdatedEvent(0, StoreKey.GOOGLE.code, transaction, null)
            val body = Json.Default.encodeToString(PaymentTransactionUpdatedEvent.serializer(), event)
            GlobalScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT, PaymentEventTask(plugin, body))
        } catch (e: Throwable) {
            BillingLogger.error(plugin.fkbLogger, "onTransactionsUpdated: send event failed: ${e.message}")
        }
    }
}
