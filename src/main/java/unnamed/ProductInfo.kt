package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A store product as BillingProductMapper reports it: its identifiers (for a subscription, the base
 * plan id and the product id; for a lifetime product, its hyphenated and dotted ids), name,
 * description, price (decimal string and as displayed), kind, the subscription's offers (null for a
 * one-time product) and its currency (code, symbol, and the code of the displayed price).
 */
@Serializable
data class ProductInfo(
    val identifier: String,
    val productIdentifier: String,
    val displayName: String,
    val description: String,
    val price: String,
    val displayPrice: String,
    val type: BillingProductType,
    @Serializable(with = OfferSummaryInfoKSerializer::class) val subscription: OfferSummaryInfo?,
    val currencyCode: String,
    val currencySymbol: String?,
    val priceCurrencyCode: String
)

/** OfferSummaryInfo's own serializer (KtSubscriptionInfo), typed for the Kotlin serialization plugin. */
@Suppress("UNCHECKED_CAST")
object OfferSummaryInfoKSerializer :
    KSerializer<OfferSummaryInfo> by (KtSubscriptionInfoSerializer.INSTANCE as KSerializer<OfferSummaryInfo>)
