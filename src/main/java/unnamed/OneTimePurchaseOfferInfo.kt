package unnamed

/** The price of a one-time (in-app) product: displayed price, price in micros and currency. */
class OneTimePurchaseOfferInfo(
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String
)
