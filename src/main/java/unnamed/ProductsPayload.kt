package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of nv_payment_manager's fetchProducts: the store's products, or an empty list and the
 * message of the failure that stopped the query.
 */
@Serializable
data class ProductsPayload(
    val error: String?,
    val products: List<ProductInfo>,
)
