package unnamed

/**
 * One pricing phase of a subscription offer: its displayed price, ISO 8601 billing period (e.g.
 * "P1M"), currency, price in micros, number of billing cycles and recurrence mode.
 */
class PricingPhaseInfo(
    val formattedPrice: String,
    val billingPeriod: String,
    val priceCurrencyCode: String,
    val priceAmountMicros: Long,
    val billingCycleCount: Int,
    val recurrenceMode: Int
)

/** The pricing phases of a subscription offer, in order. */
class PricingPhases(val phaseList: List<PricingPhaseInfo>)
