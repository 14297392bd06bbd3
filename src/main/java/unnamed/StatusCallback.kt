package unnamed

/** Receives a status code (AccountStore's status role). */
interface StatusCallback {
    fun onStatus(status: Int)
}
