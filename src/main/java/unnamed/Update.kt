package unnamed

/**
 * One state update for a device's listeners: when it was made, the flags saying which listeners
 * it concerns, and its sequence number. A listener takes it when its last sequence is older or its
 * last timestamp is not newer.
 */
class Update(@JvmField val timestamp: Long, @JvmField val flags: Int, @JvmField val sequence: Long) {
    override fun toString(): String = "Update(timestamp=$timestamp, flags=$flags, sequence=$sequence)"
}
