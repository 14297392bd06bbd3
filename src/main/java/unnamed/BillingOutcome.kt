package unnamed

/** Outcome of a billing call: its response code (0 is OK) and the store's debug message. */
class BillingOutcome(@JvmField val responseCode: Int, @JvmField val debugMessage: String?) {
    fun isOk(): Boolean = responseCode == 0
}
