package unnamed

import kotlinx.serialization.Serializable

/** The "request" argument of nv_payment_manager's fetchProducts: the store ids of the products to list. */
@Serializable
data class ProductQueryRequest(
    val productIds: List<String>,
)
