/*
 * Converts Play Billing ProductDetails and Purchase objects into the program's ProductInfo and
 * TransactionInfo models, and logs product details for diagnosis. convertProducts is the entry
 * point for product lists: for each product it calls toProductInfo, which sends subscriptions to
 * toSubscriptionProductInfo (looked up by base plan id) and lifetime one-time products to an
 * id-mapping branch. productType, isLifetimeProduct and parseBillingPeriod fill in the type and
 * period fields along the way. The object keeps no state, so its methods can be called in any
 * order. doubleBlock is a standalone GF(2^128) helper that no other method here calls.
 */
package unnamed

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

object BillingProductMapper {
    /**
     * Doubles a 16-byte block in GF(2^128): shifts it left by one bit and,
     * when the top bit was set, reduces with 0x87.
     */
    fun doubleBlock(block: ByteArray): ByteArray? {
        // Any length other than 16 goes to Errors.illegalArgument, and the method then returns
        // null instead of a block.
        if (block.size == 16) {
            val doubled = ByteArray(16)
            for (i in 0 until 16) {
                // Each output byte is its input byte shifted left, with the low bit masked to zero
                // before the carry is added.
                val shifted = (block[i].toInt() shl 1 and 0xfe).toByte()
                doubled[i] = shifted
                if (i < 15) {
                    // The low bit is filled from the top bit of the next byte, so bits carry
                    // toward index 0 as if the array were one big-endian 128-bit number; byte 15
                    // gets no carry.
                    doubled[i] = ((block[i + 1].toInt() shr 7 and 1) or shifted.toInt()).toByte()
                }
            }
            // toInt sign-extends, so shr 7 gives all ones when byte 0 has its top bit set and 0
            // otherwise, and masking with 0x87 picks the reduction constant without a branch.
            // Example: byte 0 = 0x80, byte 15 = 0x01, rest 0 gives byte 0 = 0x00 and byte 15 =
            // 0x02 xor 0x87 = 0x85.
            doubled[15] = ((block[0].toInt() shr 7 and 0x87) xor doubled[15].toInt()).toByte()
            return doubled
        }
        Errors.illegalArgument("value must be a block.")
        return null
    }

    /**
     * Only one-time products are split by the lifetime check, and any type other than "subs" or
     * "inapp" falls back to CONSUMABLE.
     */
    fun productType(product: ProductDetails): BillingProductType {
        return when (product.productType) {
            "subs" -> BillingProductType.AUTO_RENEWABLE_SUBSCRIPTION
            "inapp" -> if (isLifetimeProduct(product.productId)) {
                BillingProductType.NON_CONSUMABLE
            } else {
                BillingProductType.CONSUMABLE
            }

            else -> BillingProductType.CONSUMABLE
        }
    }

    /**
     * The matching is case-sensitive. "x-lifetime" and "a.life_time_1" match, but "x.lifetime" and
     * "X-LIFETIME" do not.
     */
    fun isLifetimeProduct(str: String): Boolean {
        return (str.contains(".life_time", false)) || (str.contains("-life-time", false)) ||
                (str.contains("-lifetime", false))
    }

    // Period units: 0 = day, 1 = week, 2 = month, 3 = year
    fun parseBillingPeriod(pattern: String): BillingPeriodInfo {
        var theUnitNum: Int
        // find is not anchored and returns the first match, so "P1Y2M" yields year/1 and the month
        // part is ignored. A string with no match, including an empty one, gives month/1.
        val unitNum =
            Regex("P(\\d+)([DWMY])").find(pattern) ?: return BillingPeriodInfo(2, 1)
        // Digits too large for an Int make toIntOrNull return null, so the count falls back to 1.
        val unitValue = unitNum.groupValues[1].toIntOrNull() ?: 1
        val unitChars = unitNum.groupValues[2]
        when (unitChars) {
            "D" -> theUnitNum = 0
            "W" -> theUnitNum = 1
            "M" -> theUnitNum = 2
            "Y" -> theUnitNum = 3
            else -> theUnitNum = 2
        }
        // Example: "P3D" gives unit 0 with count 3, and "P1M" gives unit 2 with count 1.
        return BillingPeriodInfo(theUnitNum, unitValue)
    }

    fun logProductDetails(product: ProductDetails, index: Int) {
        val list: List<SubscriptionOffer>? = product.subscriptionOffers
        val str: String = product.productId
        val str2: String = product.productType
        val str3: String = product.name
        Logger.info(unnamed.log, "Product: [" + index + "] id=" + str + ", type=" + str2 + ", name=" + str3)
        // Only "subs" and "inapp" products get detail lines; other types log just the header line.
        if (str2 == "subs") {
            Logger.info(unnamed.log, "  Subscription offers: " + list?.size)
            if (list != null) {
                // i and i2 only number the offers and phases in the log output as index/total.
                var i = 0
                for (offer in list) {
                    Logger.info(
                        unnamed.log,
                        "    Offer[" + i + "/" + list.size + "]: basePlanId=" + offer.basePlanId + ", offerId=" + offer.offerId + ", offerToken=" + offer.offerToken + ", tags:" + offer.tags
                    )
                    var i2 = 0
                    for (phase in offer.pricingPhases.phaseList) {
                        Logger.info(
                            unnamed.log,
                            "     Phase[" + i2 + "/" + offer.pricingPhases.phaseList.size + "] price=" + phase.formattedPrice + ", period=" + phase.billingPeriod + ", priceCurrencyCode=" + phase.priceCurrencyCode + ", priceAmountMicros=" + phase.priceAmountMicros + ", billingCycleCount=" + phase.billingCycleCount + ", recurrenceMode=" + phase.recurrenceMode + ","
                        )
                        i2++
                    }
                    i++
                }
            }
        } else if (str2 == "inapp") {
            val oneTimeOffer: OneTimePurchaseOfferInfo? = product.oneTimePurchaseOffer()
            if (oneTimeOffer != null) {
                Logger.info(
                    unnamed.log,
                    "  One-time purchase offer: price=" + oneTimeOffer.formattedPrice + ", priceCurrencyCode=" + oneTimeOffer.priceCurrencyCode + ", priceAmountMicros=" + oneTimeOffer.priceAmountMicros
                )
            }
        }
    }

    /**
     * str is passed to the subscription path as the base plan id to look up. The one-time branch
     * uses it only in its log line.
     */
    fun toProductInfo(product: ProductDetails, str: String): ProductInfo? {
        return when (product.productType) {
            "subs" -> toSubscriptionProductInfo(product, str, product.description, product.name, product.productId)
            "inapp" -> if (isLifetimeProduct(product.productId)) {

                val oneTimeOffer: OneTimePurchaseOfferInfo? = product.oneTimePurchaseOffer()
                if (oneTimeOffer == null) {
                    Logger.info(unnamed.log, "InAppProduct: id=$str, oneTimePurchaseOffer=null!")
                    null
                } else {
                    // Each of the eight known lifetime ids maps to a dot-separated spelling here
                    // and a hyphen-separated one below. Both spellings of one product resolve to
                    // the same pair, and an unknown id gives empty strings for both.
                    val dottedId = when (product.productId) {
                        "netvue-bird-recognition-life-time-2025" -> "netvue.bird_recognition.life_time_2025"
                        "netvue.hummingbird_recognition.life_time_2025" -> "netvue.hummingbird_recognition.life_time_2025"
                        "birdfy-hummingbirdrecognition-lifetime-2025" -> "birdfy.hummingbird_recognition.life_time_2025"
                        "birdfy.hummingbird_recognition.life_time_2025" -> "birdfy.hummingbird_recognition.life_time_2025"
                        "netvue-hummingbirdrecognition-lifetime-2025" -> "netvue.hummingbird_recognition.life_time_2025"
                        "birdfy.bird_recognition.life_time_2025" -> "birdfy.bird_recognition.life_time_2025"
                        "netvue.bird_recognition.life_time_2025" -> "netvue.bird_recognition.life_time_2025"
                        "birdfy-bird-recognition-life-time-2025" -> "birdfy.bird_recognition.life_time_2025"
                        else -> ""
                    }
                    val hyphenatedId = when (product.productId) {
                        "netvue-bird-recognition-life-time-2025" -> "netvue-bird-recognition-life-time-2025"
                        "netvue.hummingbird_recognition.life_time_2025" -> "netvue-hummingbirdrecognition-lifetime-2025"
                        "birdfy-hummingbirdrecognition-lifetime-2025" -> "birdfy-hummingbirdrecognition-lifetime-2025"
                        "birdfy.hummingbird_recognition.life_time_2025" -> "birdfy-hummingbirdrecognition-lifetime-2025"
                        "netvue-hummingbirdrecognition-lifetime-2025" -> "netvue-hummingbirdrecognition-lifetime-2025"
                        "birdfy.bird_recognition.life_time_2025" -> "birdfy-bird-recognition-life-time-2025"
                        "netvue.bird_recognition.life_time_2025" -> "netvue-bird-recognition-life-time-2025"
                        "birdfy-bird-recognition-life-time-2025" -> "birdfy-bird-recognition-life-time-2025"
                        else -> ""
                    }
                    // Prices are converted from micros, so 4990000 becomes "4.99". The currency
                    // code fills two slots, and getCurrencySymbol derives the symbol from it.
                    ProductInfo(
                        hyphenatedId, dottedId, product.name, product.description,
                        (oneTimeOffer.priceAmountMicros / 1000000.0).toString(),
                        oneTimeOffer.formattedPrice, productType(product), null,
                        oneTimeOffer.priceCurrencyCode, getCurrencySymbol(oneTimeOffer.priceCurrencyCode),
                        oneTimeOffer.priceCurrencyCode
                    )
                }
            } else {
                // A one-time product without a lifetime marker yields null here, although
                // productType would class it as CONSUMABLE.
                Logger.warn(unnamed.log, "Unknown INAPP product type for productId: ${product.productId}")
                null
            }

            else -> null
        }
    }

    /**
     * str is the base plan id, str3 the description, str4 the name and str5 the product id. The
     * base plan id takes the first ProductInfo slot and the product id the second.
     */
    private fun toSubscriptionProductInfo(product: ProductDetails, str: String, str3: String, str4: String, str5: String): ProductInfo? {
        var obj: Any? = null
        val list: List<SubscriptionOffer?>? = product.subscriptionOffers
        var offer: SubscriptionOffer? = null
        if (list != null) {
            val it: Iterator<SubscriptionOffer?> = list.iterator()
            // The loop ends with the first offer whose basePlanId equals str. If none matches, obj
            // is reset to null at the end, so a non-matching last offer is never kept.
            while (true) {
                if (it.hasNext()) {
                    val obj2: Any? = it.next()
                    if ((obj2 as SubscriptionOffer).basePlanId == str) {
                        obj = obj2
                        break
                    } else {
                        obj = obj2
                    }
                } else {
                    obj = null
                    break
                }
            }
            offer = obj as SubscriptionOffer?
        }
        val firstPhase: PricingPhaseInfo? = offer?.pricingPhases?.phaseList?.firstOrNull()
        // A matching offer with no pricing phases is treated the same as a missing offer: it is
        // logged and null is returned.
        if (offer == null || firstPhase == null) {
            Logger.info(unnamed.log, "SubsProduct: id=" + str + ", offer=" + offer + ", pricePhase=" + firstPhase)
            return null
        }
        val phases: List<PricingPhaseInfo> = offer.pricingPhases.phaseList
        // Both this period and the top-level price come from the first phase. Example: phases
        // [free P1W, 4.99 P1M] give price "0.0", period week/1 and an introductory offer built
        // from that first phase.
        val period: BillingPeriodInfo =
            phases.firstOrNull()?.billingPeriod?.let { parseBillingPeriod(it) } ?: BillingPeriodInfo(2, 1)
        // The first phase becomes the introductory offer when more than one phase exists;
        // payment mode 2 marks a free first phase.
        return ProductInfo(
            str, str5, str4, str3, (firstPhase.priceAmountMicros / 1000000.0).toString(), firstPhase.formattedPrice, productType(product),
            OfferSummaryInfo(
                str5,
                period,
                if (phases.size > 1) IntroductoryOfferInfo(
                    offer.offerToken,
                    (phases[0].priceAmountMicros / 1000000.0).toString(),
                    phases[0].formattedPrice,
                    parseBillingPeriod(phases[0].billingPeriod),
                    phases[0].billingCycleCount,
                    if (phases[0].priceAmountMicros == 0L) 2 else 0
                ) else null
            ),
            firstPhase.priceCurrencyCode, getCurrencySymbol(firstPhase.priceCurrencyCode), firstPhase.priceCurrencyCode
        )
    }

    /**
     * Converts each product into [ProductInfo] entries. The optional callback receives the
     * identifiers of the converted products; failures of a single product are logged and skipped.
     */
    suspend fun convertProducts(
        list: List<ProductDetails>,
        callback: (suspend (String, ProductDetails) -> Unit)?
    ): List<ProductInfo> {
        // Entries are added in input order, and one product can add several entries.
        val arrayList: ArrayList<ProductInfo> = ArrayList()
        for (product in list) {
            try {
                if (product.productType == "inapp") {
                    val productId: String = product.productId
                    val inAppInfo: ProductInfo? = toProductInfo(product, productId)
                    if (inAppInfo != null) {
                        arrayList.add(inAppInfo)
                        // The callback is called under both identifiers of an in-app entry, so it
                        // may see the same string twice.
                        callback?.invoke(inAppInfo.productIdentifier, product)
                        callback?.invoke(inAppInfo.identifier, product)
                    }
                } else if (product.productType == "subs") {
                    val subscriptionOffers = product.subscriptionOffers

                    // The fallback looks up the product id as a base plan id; with no offers to
                    // search, toSubscriptionProductInfo returns null.
                    if (subscriptionOffers == null || subscriptionOffers.isEmpty()) {
                        callback?.invoke(product.productId, product)
                        Logger.warn(unnamed.log, "Product: No subscription offers for product: ${product.productId}")
                        val fallbackInfo: ProductInfo? = toProductInfo(product, product.productId)
                        if (fallbackInfo != null) {
                            arrayList.add(fallbackInfo)
                        }
                    } else {
                        // Each offer is converted on its own, but the lookup is by basePlanId and
                        // returns the first offer that has it. Several offers sharing a base plan
                        // therefore all resolve to that first offer.
                        for (subOffer in subscriptionOffers) {
                            val basePlanId: String = subOffer.basePlanId
                            if (basePlanId.length != 0) {
                                callback?.invoke(basePlanId, product)
                            } else {
                                Logger.warn(
                                    unnamed.log,
                                    "Product: Empty basePlanId for product: ${product.productId}, offer:${subOffer.offerToken}")
                            }
                            val planInfo: ProductInfo? =
                                toProductInfo(product, basePlanId)
                            if (planInfo != null) {
                                arrayList.add(planInfo)
                            }
                        }
                    }
                }
            } catch (th: Exception) {
                // Failures are caught per product, including those thrown by the callback, so the
                // remaining products are still converted.
                Logger.error(unnamed.log, "Product: Failed to convert ProductDetails: " + th.message)
            }
        }
        return arrayList
    }

    fun toTransactionInfo(purchase: Purchase, NppBase: Boolean): TransactionInfo {
        // A purchase with no products gets an empty product id.
        val handleFirst: String = purchase.products.firstOrNull() ?: ""
        if (NppBase) {
            Logger.info(
                unnamed.log,
                "Converting Purchase to KtTransactionInfo: productId=" + purchase.products + ", orderId=" + purchase.orderId + ", token:" + purchase.purchaseToken + ", subId:" + getObfuscatedAccountId(purchase)
            )
        }
        val subscriptionId = getObfuscatedAccountId(purchase)
        // When orderId is null the purchase token is used instead, and the chosen value fills four
        // identifier slots of the result.
        val purchaseId: String = purchase.orderId ?: purchase.purchaseToken
        return TransactionInfo(
            purchase.e(),
            purchaseId,
            handleFirst,
            purchase.purchaseTime,
            purchaseId,
            TransactionKind.PURCHASE,
            subscriptionId,
            purchaseId,
            purchaseId,
            handleFirst,
            purchase.purchaseTime,
            purchase.a
        )
    }
}
