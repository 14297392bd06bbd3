package unnamed

import com.android.billingclient.api.ProductDetails

/**
 * The offers of a Play Billing [ProductDetails] in the app's own shapes: a subscription's offers as
 * [SubscriptionOffer]s (null for a one-time product), a one-time product's price as
 * [OneTimePurchaseOfferInfo] (null for a subscription). BillingProductMapper reads them.
 */
val ProductDetails.subscriptionOffers: List<SubscriptionOffer>?
    get() = subscriptionOfferDetails?.map { offer ->
        SubscriptionOffer(
            offer.basePlanId,
            offer.offerId,
            offer.offerToken,
            offer.offerTags,
            PricingPhases(offer.pricingPhases.pricingPhaseList.map { phase ->
                PricingPhaseInfo(
                    phase.formattedPrice,
                    phase.billingPeriod,
                    phase.priceCurrencyCode,
                    phase.priceAmountMicros,
                    phase.billingCycleCount,
                    phase.recurrenceMode
                )
            })
        )
    }

fun ProductDetails.oneTimePurchaseOffer(): OneTimePurchaseOfferInfo? =
    oneTimePurchaseOfferDetails?.let { OneTimePurchaseOfferInfo(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode) }
