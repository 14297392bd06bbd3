package unnamed

import kotlinx.serialization.Serializable

/**
 * The "request" argument of nv_payment_manager's purchaseProduct: the product to buy, the offer
 * (a subscription's base plan and offer) and the account token the purchase is tied to.
 */
@Serializable
data class PurchaseRequest(
    val productId: String,
    val basePlanId: String? = null,
    val offerId: String? = null,
    val appAccountToken: String? = null,
)
