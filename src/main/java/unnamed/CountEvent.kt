package unnamed

/** Posted after a counted run: the payload, its hash (0 for none) and the count at that time. */
data class CountEvent(val payload: Any?, val payloadHash: Int, val count: Int)
