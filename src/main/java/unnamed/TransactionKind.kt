package unnamed

/** What a store transaction is. */
enum class TransactionKind {
    PURCHASE
}
