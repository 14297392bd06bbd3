package unnamed

/**
 * A store product as BillingProductMapper reports it: its identifiers (for a subscription, the base
 * plan id and the product id; for a lifetime product, its hyphenated and dotted ids), name,
 * description, price (decimal string and as displayed), kind, the subscription's offers (null for a
 * one-time product) and its currency (code, symbol, and the code of the displayed price).
 */
data class ProductInfo(
    val identifier: String,
    val productIdentifier: String,
    val displayName: String,
    val description: String,
    val price: String,
    val displayPrice: String,
    val type: BillingProductType,
    val subscription: OfferSummaryInfo?,
    val currencyCode: String,
    val currencySymbol: String?,
    val priceCurrencyCode: String
)
