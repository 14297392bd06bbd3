package unnamed

/**
 * Holds the first failure of a batch run: the batch's tasks store it in [error], and the caller
 * reads it once the batch has ended (null when every task succeeded).
 */
class ConnectWaiter {
    @Volatile
    @JvmField
    var error: Exception? = null
}
