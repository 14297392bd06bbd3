package unnamed

/** One offer of a subscription product: its base plan, offer id and token, tags and pricing phases. */
class SubscriptionOffer(
    val basePlanId: String,
    val offerId: String?,
    val offerToken: String,
    val tags: List<String>,
    val pricingPhases: PricingPhases
)
