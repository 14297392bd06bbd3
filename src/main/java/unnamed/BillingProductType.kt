package unnamed

/** The kind of a store product, as BillingProductMapper.productType sorts it. */
enum class BillingProductType {
    CONSUMABLE,
    NON_CONSUMABLE,
    AUTO_RENEWABLE_SUBSCRIPTION
}
