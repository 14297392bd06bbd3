package unnamed

/**
 * A store transaction as BillingProductMapper.toTransactionInfo reports a purchase: whether it
 * renews itself, its ids (the order id, or the purchase token when there is none), the product,
 * purchase times, kind, the obfuscated account id it was bought for and the purchase's original JSON.
 */
data class TransactionInfo(
    val autoRenewing: Boolean,
    val transactionId: String,
    val productId: String,
    val transactionDate: Long,
    val originalTransactionId: String,
    val kind: TransactionKind,
    val appAccountToken: String?,
    val orderId: String,
    val purchaseId: String,
    val originalProductId: String,
    val originalPurchaseDate: Long,
    val originalJson: String
)
