/*
 * A base session whose cache is named by the channel's contextId, which must be a String or the
 * cast fails. Clearing also removes the session from its owner's sessionSet.
 */
package unnamed

/**
 * The channel's device id (contextId) names the cache.
 */
abstract class TrackedSession(
    readPurgeable: DevicePropertyKey,
    eventDispatchQueue: DeviceChannel,
    singleThreadName: Long?,
    @JvmField val owner: OwnerRegistry?
) : ThrottledCache(readPurgeable, eventDispatchQueue, singleThreadName, eventDispatchQueue.contextId as String) {

    fun getOwnedList(): List<Any>? = owner?.sessions

    abstract fun cleanup()

    override suspend fun clear() {
        super.clear()
        owner?.sessionSet?.remove(this)
    }
}
