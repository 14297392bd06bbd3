package unnamed

/**
 * The event bus key must be a String, or construction throws ClassCastException.
 */
abstract class TrackedSession(
    readPurgeable: DevicePropertyKey,
    eventDispatchQueue: EventBus,
    singleThreadName: Long?,
    private val owner: OwnerRegistry?
) : ThrottledCache(readPurgeable, eventDispatchQueue, singleThreadName, eventDispatchQueue.key as String) {

    fun getOwnedList(): List<Any>? = owner?.sessions

    abstract fun cleanup()

    /**
     * Clears the cache first, then drops this session from the owner's set, if there is an owner.
     */
    override suspend fun clear() {
        super.clear()
        owner?.sessionSet?.remove(this)
    }
}
