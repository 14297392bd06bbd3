package unnamed

/**
 * A live player fed over one connection (SessionsSuspendContinuation kinds 14 and 15): frames go out
 * on the connection while there is one, and the reported video size goes to the controller.
 */
class LiveStreamPlayer(@JvmField val deviceId: String, @JvmField val controller: RelayPlayer.Controller) {

    @Volatile @JvmField var connection: RelayConnection? = null
}
